/*
 * Walks up through parents from the selected node, starting with that node itself, to the first
 * node whose name is among the given tag names. It returns that node as a NodeList of length one,
 * or of length zero when no node up to the root matches.
 */
package com.ibm.etools.jsf.client.attrview.pickers;

import java.util.Arrays;

import com.ibm.etools.webedit.common.attrview.NodeSelection;
import com.ibm.etools.webedit.common.attrview.picker.NodeListPicker;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class AncestorNodeListPicker implements NodeListPicker {
	private String[] fTagNames;

	public AncestorNodeListPicker(String[] tagNames) {
		fTagNames = tagNames;
	}

	public NodeList pickup(NodeSelection selection) {
		Node node = selection.getNode();
		while (node != null && !Arrays.asList(fTagNames).contains(node.getNodeName())) {
			node = node.getParentNode();
		}
		Node ancestor = node;
		return new NodeList() {
			public Node item(int index) {
				// Indices other than 0 give null.
				return index == 0 ? ancestor : null;
			}

			public int getLength() {
				return ancestor != null ? 1 : 0;
			}
		};
	}
}
