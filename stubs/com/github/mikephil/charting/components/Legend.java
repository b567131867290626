// Stand-in for MPAndroidChart's Legend: the key naming each data set; here only switched on or off.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
