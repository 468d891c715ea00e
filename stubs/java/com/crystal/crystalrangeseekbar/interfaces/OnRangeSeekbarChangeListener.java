/* Replacement for CrystalRangeSeekbar's OnRangeSeekbarChangeListener (not served here), written from
   its callers: told the selected range each time the user moves a thumb. */
package com.crystal.crystalrangeseekbar.interfaces;

public interface OnRangeSeekbarChangeListener {
    void valueChanged(Number minValue, Number maxValue);
}
