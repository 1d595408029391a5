/*
 * Implemented by the screen to hear which Section FPAndCCAdapter just expanded or collapsed.
 */
package com.garvirio.fpandcc.ui;

import com.garvirio.core.entities.Section;

interface RCVCheckListCallBack {
	void  onCheckListExpended(Section section);
}
