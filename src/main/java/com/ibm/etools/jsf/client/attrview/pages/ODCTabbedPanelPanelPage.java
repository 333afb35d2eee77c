/*
 * Attribute-view page for an odc:tabbedPanel that edits its bfPanel children in a table, one row
 * per panel, with columns for id, name, showFinishCancelButton, disableTab, tabIcon and
 * parentPane. create builds the table and attaches listeners that route cell-editor creation,
 * default values, row selection and up/down moves to this class's handlers. Those handlers find
 * the tabbedPanel with getTargetNode, then read or change the focus child index on its
 * ODCTabbedPanelStateAdapter and refresh the visualizer. updateControl goes the other way and
 * selects the table row that matches the adapter's focus child.
 */
package com.ibm.etools.jsf.client.attrview.pages;

import com.ibm.etools.attrview.AVEditorContextProvider;
import com.ibm.etools.attrview.sdk.AVDirectTableEditorPart;
import com.ibm.etools.attrview.sdk.AVPart;
import com.ibm.etools.attrview.sdk.AVValueItem;
import com.ibm.etools.jsf.client.attrview.namespace.pairs.ChildNodeAttributesTablePairNS;
import com.ibm.etools.jsf.client.attrview.parts.DirectNodeListTableEditorPart;
import com.ibm.etools.jsf.client.attrview.pickers.AncestorNodeListPicker;
import com.ibm.etools.jsf.client.internal.nls.Messages;
import com.ibm.etools.jsf.client.vct.attrview.ODCDialogCellEditor;
import com.ibm.etools.jsf.client.vct.attrview.ODCFileSelectionDialogCellEditor;
import com.ibm.etools.jsf.client.vct.model.ODCTabbedPanelStateAdapter;
import com.ibm.etools.jsf.util.JsfComponentUtil;
import com.ibm.etools.webedit.common.attrview.NodeSelection;
import com.ibm.etools.webedit.common.attrview.picker.NodeListPicker;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Table;
import org.eclipse.wst.xml.ui.internal.properties.StringComboBoxCellEditor;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ODCTabbedPanelPanelPage extends ODCPage {
	/**
	 * Used only by getTargetNode to pick the tabbedPanel element; it has the literal prefix, while
	 * the table's tag names are built from ODC_PREFIX.
	 */
	private static final String[] FULL_TARGET_TAG_NAMES = new String[] { "odc:tabbedPanel" }; //$NON-NLS-1$

	/**
	 * Column headers, kept in the same order as ATTR_NAMES so each header labels the attribute at
	 * the same index.
	 */
	private static final String HEADER_TITLES[] = { 
		Messages._UI_ODC_TOOLS_ATTRVIEW_Id_1, 
		Messages._UI_ODC_TOOLS_ATTRVIEW_10, 
		Messages._UI_ODC_TOOLS_ODCTabbedPanelPanelPage_5, 
		Messages._UI_ODC_TOOLS_ODCTabbedPanelPanelPage_6, 
		Messages._UI_ODC_TOOLS_ODCTabbedPanelPanelPage_7,
		Messages._UI_ODC_TOOLS_ODCTabbedPanelPanelPage_8
	};

	/**
	 * The index of each attribute is the column number that createPanelListTableCellEditor
	 * switches on: 1 name, 2 and 3 booleans, 4 tabIcon, 5 parentPane.
	 */
	private static final String ATTR_NAMES[] = { 
		"id",  //$NON-NLS-1$
		"name",  //$NON-NLS-1$
		"showFinishCancelButton",  //$NON-NLS-1$
		"disableTab",  //$NON-NLS-1$
		"tabIcon",  //$NON-NLS-1$
		"parentPane"  //$NON-NLS-1$
		};	
	private static final String BUTTON_NAME[] = { 
		Messages._UI_ODC_TOOLS_ODCTabbedPanelPanelPage_0,
		Messages._UI_ODC_TOOLS_ODCTabbedPanelPanelPage_1,
		Messages._UI_ODC_TOOLS_ATTRVIEW_BUTTON_0, 
		Messages._UI_ODC_TOOLS_ATTRVIEW_BUTTON_1 };


	/**
	 * Assigned in create; updateControl and the column 5 editor read it, so both need create to
	 * have run first.
	 */
	ChildNodeAttributesTablePairNS fPanelTable ;
	
	protected void create() {
		
		Composite background = createPageContainer(2, false);
		
		Composite tableBackground;
		{
			tableBackground = createAreaComposite(background, 0);
			
			// Panel Table
			fPanelTable = new ChildNodeAttributesTablePairNS(
													this, 
													new String[] { ODC_PREFIX + "tabbedPanel" }, //$NON-NLS-1$
													new String[] { ODC_PREFIX + "bfPanel" }, //$NON-NLS-1$
													ATTR_NAMES,
													tableBackground,
													Messages._UI_ODC_TOOLS_ODCTabbedPanelPanelPage_4,
													HEADER_TITLES,
													false, true, true );
			
			fPanelTable.renameButtonNames(BUTTON_NAME);
			fPanelTable.setColumnAddIndex(1);
			//Panel Table のカラムエディターを用意する
			fPanelTable.addListener(new DirectNodeListTableEditorPart.Listeners.CellEditorFactory() {
				public CellEditor createCellEditor(AVPart cellEditorOwner, Table parent, int column) {
					return createPanelListTableCellEditor(parent, column);
				}
			});
			//テーブルに新しいエントリが追加されるときのデフォルト値
			fPanelTable.addListener(new DirectNodeListTableEditorPart.Listeners.InitialValuesProvider() {
				public String[] provideInitialValues(AVPart callerPart) {
					return handleProviderPanelInitialValues(callerPart);
				}
			});
			//テーブルのエントリが選択されるときの処理
			fPanelTable.addListener(new DirectNodeListTableEditorPart.Listeners.RowSelectionListener (){
				public void selectionChanged(AVPart avPart) {
					handleRowSelectionChanged(avPart);
				}
			});
			//テーブルのエントリが上に移動されるときの処理
			fPanelTable.addListener(new DirectNodeListTableEditorPart.Listeners.DoUpListener (){
				public void upSelectedRow(AVPart avPart) {
					upRowSelection();
				}
			});
			//テーブルのエントリが下に移動されるときの処理
			fPanelTable.addListener(new DirectNodeListTableEditorPart.Listeners.DoDownListener (){
				public void downSelectedRow(AVPart avPart) {
					downRowSelection();
				}
			});
			
			// Registers the table with the page so the base class drives its data and control
			// updates.
			addPairComponent(fPanelTable);
		}
		
	}
	
	public void updateData(AVEditorContextProvider contextProvider) {
		super.updateData(contextProvider);
	}
	
    /**
     * Sets the table's selection from the adapter's focus child before the base refresh, so the
     * selected row follows the panel shown in the visualizer.
     */
    public void updateControl() {
		
        Node node = getTargetNode();
        if(node != null) {
	        ODCTabbedPanelStateAdapter adapter = ODCTabbedPanelStateAdapter.getCorrespondedStateAdapter(node);
	        DirectNodeListTableEditorPart tablePart = (DirectNodeListTableEditorPart)fPanelTable.getPart();
	        tablePart.setRowSelectionIndex(new int[] { adapter.getFocusChild() });
        }
        super.updateControl();
    }
	
	/**
	 * Supplies only the first three columns for a new row: a document-unique id built from
	 * "bfpanel", the default tab name and "false" for showFinishCancelButton.
	 */
	protected String[] handleProviderPanelInitialValues(AVPart part){
		NodeSelection selection = (NodeSelection)getSelection();
		String id = JsfComponentUtil.generateUniqueId(selection.getDocument(), "bfpanel"); //$NON-NLS-1$
		String[] initialValue = { id, Messages._UI_ODC_TOOLS_ATTRVIEW_NewTab_1, "false"}; //$NON-NLS-1$
		return initialValue;
	}
	
	/**
	 * Returns null for column 0 and for any other column without a case, and also for column 5
	 * when the table has no column data.
	 */
	protected CellEditor createPanelListTableCellEditor(Table parent, int column) {
		switch (column) {
		case 1: {
			CellEditor labelEditor = new ODCDialogCellEditor() {
				// An empty result from the bind dialog is treated as no choice, so a current
				// String value is kept.
				protected Object openDialogBox(Control cellEditorWindow) {
					Node node = getTargetNode();
					String p = openBindStringDataDialog(node, false);
					Object currentValue = this.getValue();
					if(currentValue instanceof String && p.length() == 0){
						return currentValue;
					}
					return p;
				}

				// Refreshes the visualizer once editing ends, so the edited label shows on the
				// tab.
				public void deactivate() {
					super.deactivate();
					Node targetNode = getTargetNode();
					if (targetNode != null) {
						refreshVisualizer(targetNode);
					}
				}			
			};
			labelEditor.create(parent);
			return labelEditor;
		}

		case 2:
		case 3: {
			// The read-only combo limits both flags to the two literal values.
			String[] TrueFalse = {"true", "false"};	 //$NON-NLS-1$ //$NON-NLS-2$
			return new StringComboBoxCellEditor(parent, TrueFalse, SWT.READ_ONLY);
		}
		case 4:
			// Only the bind path is overridden here; it keeps the current value when the dialog
			// returns an empty string, as the label editor does.
			CellEditor iconEditor = new ODCFileSelectionDialogCellEditor(getWidgetFactory(), 2) {
				protected String openDialogBoxForBind(Control cellEditorWindow) {
					Node node = getTargetNode();
					String p = openBindStringDataDialog(node,false);
					Object currentValue = this.getValue();
					if (currentValue instanceof String && p.length() == 0) {
						return (String)currentValue;
					}
					return p;
				}
			};
			iconEditor.create(parent);
			return iconEditor;
		case 5:
			// The choices are an empty entry followed by the ids of the other rows, which leaves
			// out the row being edited. With ids [a, b, c] and row 1 selected, the loop gives ["",
			// a, c]. A table with one row gives [""].
			AVValueItem[] parentPanes = fPanelTable.getData().getColumnItems(0);
			if (parentPanes != null) {
				int sel = parent.getSelectionIndex();
				String[] items = new String[parentPanes.length];
				for (int i = 0, j = 0; i < items.length; i++, j++) {
					if (i == 0) {
						// Selecting none is valid
						items[i++] = ""; //$NON-NLS-1$
						if (i >= items.length) break;
					}
					if (j == sel) j++;
					items[i] = parentPanes[j].getValue();
				}
				return new StringComboBoxCellEditor(parent, items, SWT.READ_ONLY);
			}
			break;
		}
		return null;
	}
	
	/**
	 * Moves the adapter focus to the first selected row. It returns early, with no refresh, when
	 * nothing is selected or when the focus already matches.
	 */
	void handleRowSelectionChanged(AVPart avPart) {
		Node node = getTargetNode();
		if (node == null) return;
		ODCTabbedPanelStateAdapter adapter = ODCTabbedPanelStateAdapter.getCorrespondedStateAdapter(node);
		AVDirectTableEditorPart tablePart = (AVDirectTableEditorPart)avPart;
		int rows[] = tablePart.getRowSelectionIndex();
		if (rows == null || rows.length == 0) {
			return;
		}
		if (adapter.getFocusChild() == rows[0]) {
			return;
		}
		adapter.setFocusChild(rows[0]);
		refreshVisualizer(node);
	}

	/**
	 * Runs after the table moves the selected row up, so the focus index is lowered by one to
	 * follow the panel to its new position.
	 */
	void upRowSelection() {
		Node node = getTargetNode();
		if (node == null) return;
		ODCTabbedPanelStateAdapter adapter = ODCTabbedPanelStateAdapter.getCorrespondedStateAdapter(node);

		adapter.setFocusChild(adapter.getFocusChild() - 1);
		refreshVisualizer(node);
	}

	/**
	 * Like upRowSelection, but it raises the focus index by one after a downward move.
	 */
	void downRowSelection() {
		Node node = getTargetNode();	
		if (node == null) return;
		ODCTabbedPanelStateAdapter adapter = ODCTabbedPanelStateAdapter.getCorrespondedStateAdapter(node);

		adapter.setFocusChild(adapter.getFocusChild() + 1);
		refreshVisualizer(node);
	}
	
	/**
	 * Returns null when there is no selection or the picker finds no odc:tabbedPanel. Otherwise it
	 * returns the first picked node. The picker is built before the null check, so it is created
	 * even when the method returns null.
	 */
	public Node getTargetNode() {

		NodeSelection selection = (NodeSelection)getSelection();
		NodeListPicker picker = getNodeListPicker(FULL_TARGET_TAG_NAMES);
		if (selection == null) return null;
		NodeList picked = picker.pickup(selection);
		if (picked == null || picked.getLength() == 0) {
			return null;
		}
		return picked.item(0);
	}
	
	public NodeListPicker getNodeListPicker(String[] tagNames) {
		return new AncestorNodeListPicker(tagNames);
	}
	
	/**
	 * Help context key for this page.
	 */
	public String getHelpId(){
		return "tabbedPanel";  //$NON-NLS-1$
	}
}
