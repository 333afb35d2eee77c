/*
 * Places a label and a DirectNodeListTableEditorPart in a composite and points the table at a
 * parent element taken from the page's current selection. updateData walks up from the selected
 * node to the nearest node whose name is in parentTags, the selected node included, and makes it
 * the table's parent node. getData reads the current rows into a TableData. The other methods pass
 * button labels, the add column and listeners through to the part.
 */
package com.ibm.etools.jsf.client.attrview.namespace.pairs;

import com.ibm.etools.attrview.sdk.AVPart;
import com.ibm.etools.jsf.client.attrview.pages.ODCPage;
import com.ibm.etools.jsf.client.attrview.parts.DirectNodeListTableEditorPart;
import com.ibm.etools.jsf.client.attrview.pickers.AncestorNodeListPicker;
import com.ibm.etools.webedit.common.attrview.NodeSelection;
import com.ibm.etools.webedit.common.attrview.data.TableData;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

public class ChildNodeAttributesTablePairNS {
	private ODCPage fPage;
	private String[] fParentTags;
	private String[] fAttrNames;
	private DirectNodeListTableEditorPart fPart;

	public ChildNodeAttributesTablePairNS(ODCPage page, String[] parentTags, String[] childTags, String[] attrNames, Composite parent, String label, String[] headerTitles, boolean flag1, boolean flag2, boolean flag3) {
		fPage = page;
		fParentTags = parentTags;
		fAttrNames = attrNames;
		// The label is created before the part, so it comes first among the parent's children.
		new Label(parent, SWT.NONE).setText(label);
		fPart = new DirectNodeListTableEditorPart(parent, childTags, attrNames, headerTitles);
	}

	public void updateData() {
		// getSelection must return a NodeSelection for the cast; item(0) is the matched ancestor.
		fPart.setParentNode(new AncestorNodeListPicker(fParentTags).pickup((NodeSelection)fPage.getSelection()).item(0));
	}

	public AVPart getPart() {
		return fPart;
	}

	public TableData getData() {
		// The rows are read again from the DOM on each call, so adds, removes and moves made since
		// then are included.
		return new TableData(fPart.getChildNodes(), fAttrNames);
	}

	public void renameButtonNames(String[] names) {
		fPart.renameButtonNames(names);
	}

	public void setColumnAddIndex(int index) {
		fPart.setColumnAddIndex(index);
	}

	public void addListener(DirectNodeListTableEditorPart.Listeners listener) {
		fPart.addListener(listener);
	}
}
