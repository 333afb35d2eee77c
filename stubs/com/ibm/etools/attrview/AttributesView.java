// Stand-in for the host: the Attributes view and Page Designer.
package com.ibm.etools.attrview;

import javax.xml.parsers.DocumentBuilderFactory;

import com.ibm.etools.jsf.client.attrview.pages.ODCPage;
import com.ibm.etools.jsf.client.attrview.pages.ODCTabbedPanelPanelPage;
import com.ibm.etools.webedit.common.attrview.NodeSelection;

import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Shell;
import org.w3c.dom.Node;

public class AttributesView implements AVEditorContextProvider {
	private Node fNode;

	public AttributesView(Shell shell, ODCPage page, Node node) {
		fNode = node;
		shell.setLayout(new FillLayout());
		page.createContents(shell);
		page.updateData(this);
		page.updateControl();
	}

	public Object getSelection() {
		return new NodeSelection(fNode);
	}

	public void refresh(Node node) {
		System.out.println("Page Designer redraws " + node.getNodeName());
	}

	public static void main(String[] args) throws Exception {
		Shell shell = new Shell();
		new AttributesView(shell, new ODCTabbedPanelPanelPage(), DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(args[0]).getElementsByTagName(args[1]).item(0));
		shell.open();
		while (!shell.isDisposed()) {
			if (!shell.getDisplay().readAndDispatch()) {
				shell.getDisplay().sleep();
			}
		}
	}
}
