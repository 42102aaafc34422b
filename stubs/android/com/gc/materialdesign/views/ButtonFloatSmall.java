// Stand-in for MaterialDesignLibrary's small floating button, which no registry here serves: a plain
// button that shows the word its layout gives it.
package com.gc.materialdesign.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class ButtonFloatSmall extends Button {

	public ButtonFloatSmall(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
