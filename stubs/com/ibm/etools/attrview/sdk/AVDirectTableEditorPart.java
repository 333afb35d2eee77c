// Stand-in for the Attributes view SDK.
package com.ibm.etools.attrview.sdk;

public abstract class AVDirectTableEditorPart extends AVPart {
	public abstract int[] getRowSelectionIndex();
}
