/*
 * Cell editor whose dialog button opens a native file chooser and, when no file is chosen, hands
 * over to a subclass-supplied bind dialog.
 */
package com.ibm.etools.jsf.client.vct.attrview;

import org.eclipse.jface.widgets.ButtonFactory;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.FileDialog;

public abstract class ODCFileSelectionDialogCellEditor extends ODCDialogCellEditor {
	public ODCFileSelectionDialogCellEditor(ButtonFactory factory, int style) {
	}

	protected Object openDialogBox(Control cellEditorWindow) {
		String path = new FileDialog(cellEditorWindow.getShell()).open();
		// FileDialog.open returns null on cancel, and then the bind dialog's string becomes the
		// editor value instead.
		return path != null ? path : openDialogBoxForBind(cellEditorWindow);
	}

	protected abstract String openDialogBoxForBind(Control cellEditorWindow);
}
