package com.garvivel.gpsspeedometer.odometer.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

/** The mode radio group of the speedometer layout. */
public class blRadioGroup extends RadioGroup {

    public blRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
