/*
 * Callback that receives the section whose row a tap expanded or collapsed.
 */
package com.garvirio.checklistmodule.ui;

import com.garvirio.checklistmodule.data.model.Section;

public interface RCVCheckListCallBack {
    void onCheckListExpended(Section section);
}
