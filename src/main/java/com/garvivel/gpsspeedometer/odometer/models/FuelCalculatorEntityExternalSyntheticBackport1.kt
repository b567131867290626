package com.garvivel.gpsspeedometer.odometer.models

/**
 * Declares no members, constructor parameters or supertypes.
 */
internal class FuelCalculatorEntityExternalSyntheticBackport1
