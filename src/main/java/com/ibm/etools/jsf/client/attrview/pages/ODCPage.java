/*
 * Abstract base for an attributes-view page. createContents keeps the parent composite and calls
 * the subclass's create to build widgets. updateData stores the context provider and refreshes the
 * registered table pair. The calls must come in that order: create registers the pair through
 * addPairComponent, and getSelection and refreshVisualizer need the provider that updateData sets.
 * Helpers build grid-laid composites, a push-button factory and a text input dialog.
 */
package com.ibm.etools.jsf.client.attrview.pages;

import com.ibm.etools.attrview.AVEditorContextProvider;
import com.ibm.etools.jsf.client.attrview.namespace.pairs.ChildNodeAttributesTablePairNS;

import org.eclipse.jface.dialogs.InputDialog;
import org.eclipse.jface.widgets.ButtonFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.w3c.dom.Node;

public abstract class ODCPage {
	protected static final String ODC_PREFIX = "odc:"; //$NON-NLS-1$

	private Composite fParent;
	private AVEditorContextProvider fContextProvider;
	private ChildNodeAttributesTablePairNS fPair;

	public void createContents(Composite parent) {
		fParent = parent;
		create();
	}

	protected abstract void create();

	/**
	 * Uses the parent saved by createContents, so it is meant to be called from create.
	 */
	protected Composite createPageContainer(int numColumns, boolean equalWidth) {
		Composite container = new Composite(fParent, SWT.NONE);
		container.setLayout(new GridLayout(numColumns, equalWidth));
		return container;
	}

	protected Composite createAreaComposite(Composite parent, int style) {
		Composite area = new Composite(parent, style);
		area.setLayout(new GridLayout());
		return area;
	}

	/**
	 * Holds only the latest pair, and updateData refreshes only that one.
	 */
	protected void addPairComponent(ChildNodeAttributesTablePairNS pair) {
		fPair = pair;
	}

	public void updateData(AVEditorContextProvider contextProvider) {
		fContextProvider = contextProvider;
		fPair.updateData();
	}

	public void updateControl() {
	}

	public Object getSelection() {
		return fContextProvider.getSelection();
	}

	protected ButtonFactory getWidgetFactory() {
		// Each call returns a new factory for push buttons.
		return ButtonFactory.newButton(SWT.PUSH);
	}

	protected String openBindStringDataDialog(Node node, boolean multiple) {
		InputDialog dialog = new InputDialog(fParent.getShell(), node.getNodeName(), null, "", null); //$NON-NLS-1$
		// Returns the typed text on OK, or an empty string when the dialog is closed any other
		// way.
		return dialog.open() == InputDialog.OK ? dialog.getValue() : ""; //$NON-NLS-1$
	}

	protected void refreshVisualizer(Node node) {
		fContextProvider.refresh(node);
	}
}
