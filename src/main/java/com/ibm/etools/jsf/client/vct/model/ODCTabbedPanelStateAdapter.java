/*
 * Keeps editor state for one DOM node, namely the index of its focused child, in the node's user
 * data under the class name. The adapter is created on first lookup, so later lookups for the same
 * node return the same object.
 */
package com.ibm.etools.jsf.client.vct.model;

import org.w3c.dom.Node;

public class ODCTabbedPanelStateAdapter {
	/**
	 * Starts at 0 until setFocusChild is called.
	 */
	private int fFocusChild;

	public static ODCTabbedPanelStateAdapter getCorrespondedStateAdapter(Node node) {
		String key = ODCTabbedPanelStateAdapter.class.getName();
		ODCTabbedPanelStateAdapter adapter = (ODCTabbedPanelStateAdapter)node.getUserData(key);
		if (adapter == null) {
			adapter = new ODCTabbedPanelStateAdapter();
			// No UserDataHandler is registered, so nothing is notified when the node is cloned,
			// imported or deleted.
			node.setUserData(key, adapter, null);
		}
		return adapter;
	}

	public int getFocusChild() {
		return fFocusChild;
	}

	public void setFocusChild(int focusChild) {
		fFocusChild = focusChild;
	}
}
