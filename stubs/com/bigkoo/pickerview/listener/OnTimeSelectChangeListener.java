// Replacement for Android-PickerView 4.1.9 (com.bigkoo.pickerview, com.contrarywind:Android-PickerView, not
// served by any registry here), written from its callers.
// Told the picker's date each time a wheel moves.
package com.bigkoo.pickerview.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
