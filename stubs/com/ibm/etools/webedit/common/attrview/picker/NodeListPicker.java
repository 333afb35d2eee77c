// Stand-in for Page Designer.
package com.ibm.etools.webedit.common.attrview.picker;

import com.ibm.etools.webedit.common.attrview.NodeSelection;

import org.w3c.dom.NodeList;

public interface NodeListPicker {
	NodeList pickup(NodeSelection selection);
}
