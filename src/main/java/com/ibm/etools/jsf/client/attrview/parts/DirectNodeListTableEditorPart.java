/*
 * Shows the element children of one DOM parent as table rows, with one column per attribute, and
 * edits the DOM directly. Cell edits set attributes, and four push buttons add, remove, move up
 * and move down child elements. setParentNode supplies the parent and rebuilds the rows from
 * getChildNodes, and every change calls it again so the rows follow the DOM. One shared SWT
 * listener handles table selection and button presses. Cell editors, initial values and the work
 * after a row moves come from registered Listeners, which are looked up by interface type.
 */
package com.ibm.etools.jsf.client.attrview.parts;

import java.util.ArrayList;
import java.util.List;

import com.ibm.etools.attrview.sdk.*;

import org.eclipse.jface.viewers.*;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.*;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class DirectNodeListTableEditorPart extends AVDirectTableEditorPart {
	/**
	 * Marker supertype for the callback kinds; one object may implement several of them, and
	 * getListener picks the one it needs by kind.
	 */
	public interface Listeners {
		interface CellEditorFactory extends Listeners {
			CellEditor createCellEditor(AVPart cellEditorOwner, Table parent, int column);
		}

		interface InitialValuesProvider extends Listeners {
			String[] provideInitialValues(AVPart callerPart);
		}

		interface RowSelectionListener extends Listeners {
			void selectionChanged(AVPart avPart);
		}

		interface DoUpListener extends Listeners {
			void upSelectedRow(AVPart avPart);
		}

		interface DoDownListener extends Listeners {
			void downSelectedRow(AVPart avPart);
		}
	}

	/**
	 * Newest first, because addListener inserts at the front.
	 */
	private List<Listeners> fListeners = new ArrayList<>();
	private String fChildTag;
	private String[] fAttrNames;
	private TableViewer fViewer;
	private Table fTable;
	/**
	 * Index 0 is add, 1 remove, 2 up and 3 down, as the shared listener dispatches them.
	 */
	private Button[] fButtons = new Button[4];
	private Node fParentNode;
	/**
	 * Column whose cell editor opens on a newly added row; stays 0 until setColumnAddIndex is
	 * called.
	 */
	private int fColumnAddIndex;
	/**
	 * The one live cell editor; it is disposed and replaced each time a cell starts editing.
	 */
	private CellEditor fCellEditor;

	public DirectNodeListTableEditorPart(Composite parent, String[] childTags, String[] attrNames, String[] headerTitles) {
		// Only the first child tag selects rows.
		fChildTag = childTags[0];
		fAttrNames = attrNames;
		fViewer = new TableViewer(parent, SWT.FULL_SELECTION);
		fViewer.setContentProvider(ArrayContentProvider.getInstance());
		fTable = fViewer.getTable();
		fTable.setHeaderVisible(true);
		// headerTitles needs at least as many entries as attrNames; column i shows and edits
		// attribute attrNames[i].
		for (int i = 0; i < attrNames.length; i++) {
			// Copied per iteration so that each anonymous class captures its own attribute name
			// and column.
			String attrName = attrNames[i];
			int column = i;
			TableViewerColumn viewerColumn = new TableViewerColumn(fViewer, SWT.NONE);
			viewerColumn.getColumn().setText(headerTitles[i]);
			viewerColumn.getColumn().setWidth(110);
			viewerColumn.setLabelProvider(new ColumnLabelProvider() {
				public String getText(Object element) {
					return ((Element)element).getAttribute(attrName);
				}
			});
			viewerColumn.setEditingSupport(new EditingSupport(fViewer) {
				protected CellEditor getCellEditor(Object element) {
					if (fCellEditor != null) {
						fCellEditor.dispose();
					}
					// A factory that returns null falls back to a plain text editor.
					fCellEditor = getListener(Listeners.CellEditorFactory.class).createCellEditor(DirectNodeListTableEditorPart.this, fTable, column);
					if (fCellEditor == null) {
						fCellEditor = new TextCellEditor(fTable);
					}
					return fCellEditor;
				}

				protected boolean canEdit(Object element) {
					return true;
				}

				protected Object getValue(Object element) {
					return ((Element)element).getAttribute(attrName);
				}

				protected void setValue(Object element, Object value) {
					((Element)element).setAttribute(attrName, (String)value);
					fViewer.refresh();
				}
			});
		}
		Listener listener = new Listener() {
			public void handleEvent(Event event) {
				if (event.widget == fTable) {
					getListener(Listeners.RowSelectionListener.class).selectionChanged(DirectNodeListTableEditorPart.this);
				} else if (event.widget == fButtons[0]) {
					add();
				} else if (event.widget == fButtons[1]) {
					remove();
				} else {
					// Any other widget is button 2 (offset -1, up) or button 3 (offset +1, down).
					move(event.widget == fButtons[2] ? -1 : 1);
				}
			}
		};
		fTable.addListener(SWT.Selection, listener);
		// Buttons are created after the table in the same parent, so they follow it in child
		// order.
		for (int i = 0; i < fButtons.length; i++) {
			fButtons[i] = new Button(parent, SWT.PUSH);
			fButtons[i].addListener(SWT.Selection, listener);
		}
	}

	public void addListener(Listeners listener) {
		// Inserting at index 0 lets a later listener take priority over an earlier one of the same
		// kind.
		fListeners.add(0, listener);
	}

	/**
	 * Returns the first listener in the list that implements kind, which is the most recently
	 * added one, or null. Example: if A and then B are added, both CellEditorFactory, B is
	 * returned.
	 */
	private <T> T getListener(Class<T> kind) {
		for (Listeners listener : fListeners) {
			if (kind.isInstance(listener)) {
				return kind.cast(listener);
			}
		}
		return null;
	}

	/**
	 * Names fill the buttons in the order add, remove, up, down; at most four names fit fButtons.
	 */
	public void renameButtonNames(String[] names) {
		for (int i = 0; i < names.length; i++) {
			fButtons[i].setText(names[i]);
		}
	}

	public void setColumnAddIndex(int index) {
		fColumnAddIndex = index;
	}

	public void setParentNode(Node parentNode) {
		fParentNode = parentNode;
		// The input is a new list, so the rows change only when this is called again.
		fViewer.setInput(getChildNodes());
	}

	/**
	 * Takes direct children only, in document order. Text, comments and elements with other names
	 * are skipped, so row i is the i-th matching child.
	 */
	public List<Element> getChildNodes() {
		List<Element> children = new ArrayList<>();
		for (Node child = fParentNode.getFirstChild(); child != null; child = child.getNextSibling()) {
			if (fChildTag.equals(child.getNodeName())) {
				children.add((Element)child);
			}
		}
		return children;
	}

	public int[] getRowSelectionIndex() {
		// Implements the SDK's abstract getter with the table's selected row indices.
		return fTable.getSelectionIndices();
	}

	public void setRowSelectionIndex(int[] rows) {
		fTable.setSelection(rows);
	}

	private void add() {
		// values[i] becomes attribute fAttrNames[i], so the provider must return no more values
		// than there are attribute names.
		String[] values = getListener(Listeners.InitialValuesProvider.class).provideInitialValues(this);
		Element child = fParentNode.getOwnerDocument().createElement(fChildTag);
		for (int i = 0; i < values.length; i++) {
			child.setAttribute(fAttrNames[i], values[i]);
		}
		// The new element is appended last, and the rows are rebuilt so it is in the viewer input
		// before editElement opens its cell.
		fParentNode.appendChild(child);
		setParentNode(fParentNode);
		fViewer.editElement(child, fColumnAddIndex);
		// SWT sets the event's widget to the table, so the shared listener reports a row selection
		// change.
		fTable.notifyListeners(SWT.Selection, new Event());
	}

	private void remove() {
		int index = fTable.getSelectionIndex();
		// With no selection the index is -1 and nothing is removed.
		if (index >= 0) {
			fParentNode.removeChild(getChildNodes().get(index));
			setParentNode(fParentNode);
		}
	}

	private void move(int offset) {
		List<Element> children = getChildNodes();
		int index = fTable.getSelectionIndex();
		// The top row can't move up and the bottom row can't move down.
		if (index < 0 || index + offset < 0 || index + offset >= children.size()) {
			return;
		}
		Element other = children.get(index + offset);
		// Example with rows A, B, C and B selected: up inserts B before A, giving B, A, C; down
		// inserts B before C's next sibling, or appends it when C is last, giving A, C, B.
		fParentNode.insertBefore(children.get(index), offset < 0 ? other : other.getNextSibling());
		setParentNode(fParentNode);
		// This method doesn't move the table selection; the up or down listener is called after
		// the rows are rebuilt.
		if (offset < 0) {
			getListener(Listeners.DoUpListener.class).upSelectedRow(this);
		} else {
			getListener(Listeners.DoDownListener.class).downSelectedRow(this);
		}
	}
}
