// Stand-in for Page Designer.
package com.ibm.etools.webedit.common.attrview.data;

import java.util.List;

import com.ibm.etools.attrview.sdk.AVValueItem;

import org.w3c.dom.Element;

public class TableData {
	private List<Element> fNodes;
	private String[] fAttrNames;

	public TableData(List<Element> nodes, String[] attrNames) {
		fNodes = nodes;
		fAttrNames = attrNames;
	}

	public AVValueItem[] getColumnItems(int column) {
		AVValueItem[] items = new AVValueItem[fNodes.size()];
		for (int i = 0; i < items.length; i++) {
			items[i] = new AVValueItem(fNodes.get(i).getAttribute(fAttrNames[column]));
		}
		return items;
	}
}
