// Stand-in for the Attributes view SDK.
package com.ibm.etools.attrview.sdk;

public class AVValueItem {
	private String fValue;

	public AVValueItem(String value) {
		fValue = value;
	}

	public String getValue() {
		return fValue;
	}
}
