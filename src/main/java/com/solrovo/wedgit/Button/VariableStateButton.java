/*
 * Adds no behaviour to Button; its one constructor is the one layout inflation calls.
 */
package com.solrovo.wedgit.Button;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * The login button.
 */
public class VariableStateButton extends Button {
    public VariableStateButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
