/*
 * Declares a callback for a click on a row's selection button.
 */
package com.cydano.basicknowledge.CustomInterface;

import android.view.View;

public interface OnSwitchClickListener {
    public void OnSwitchClick(View v);
}
