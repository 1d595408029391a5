/*
 * AlphabetAdapter and CategoryAdapter pass this callback down to their nested adapters; it
 * receives a Constant.
 */
package com.garvirio.labvaluesmodule.ui;

import com.garvirio.labvaluesmodule.data.model.Constant;

public interface RCVCheckListCallBack {
	void onCheckListExpended(Constant constant);
}
