package com.ibm.etools.jsf.client.vct.attrview;

import org.eclipse.jface.widgets.ButtonFactory;
import org.eclipse.swt.widgets.Control;

public abstract class ODCFileSelectionDialogCellEditor extends ODCDialogCellEditor {
	public ODCFileSelectionDialogCellEditor(ButtonFactory factory, int style) {
	}

	protected Object openDialogBox(Control cellEditorWindow) {
		return openDialogBoxForBind(cellEditorWindow);
	}

	protected abstract String openDialogBoxForBind(Control cellEditorWindow);
}
