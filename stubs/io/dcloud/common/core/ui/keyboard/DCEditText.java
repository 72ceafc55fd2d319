// Stand-in for the app framework SDK's DCEditText, which no registry here serves:
// a plain EditText, whose insertion action mode callback CompatApi sets.
package io.dcloud.common.core.ui.keyboard;

import android.content.Context;
import android.widget.EditText;

public class DCEditText extends EditText {
    public DCEditText(final Context context) {
        super(context);
    }
}
