// Stand-in for the Attributes view.
package com.ibm.etools.attrview;

import org.w3c.dom.Node;

public interface AVEditorContextProvider {
	Object getSelection();

	void refresh(Node node);
}
