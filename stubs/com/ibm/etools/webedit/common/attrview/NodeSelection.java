// Stand-in for Page Designer.
package com.ibm.etools.webedit.common.attrview;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class NodeSelection {
	private Node fNode;

	public NodeSelection(Node node) {
		fNode = node;
	}

	public Node getNode() {
		return fNode;
	}

	public Document getDocument() {
		return fNode.getOwnerDocument();
	}
}
