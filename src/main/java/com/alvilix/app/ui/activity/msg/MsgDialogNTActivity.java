/*
 * Same message screen as MsgDialogActivity under a second class name, adding nothing.
 */
package com.alvilix.app.ui.activity.msg;

public class MsgDialogNTActivity extends MsgDialogActivity {
}
