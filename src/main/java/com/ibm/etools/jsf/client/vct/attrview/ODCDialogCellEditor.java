/*
 * Abstract JFace DialogCellEditor base that adds no members of its own.
 */
package com.ibm.etools.jsf.client.vct.attrview;

import org.eclipse.jface.viewers.DialogCellEditor;

public abstract class ODCDialogCellEditor extends DialogCellEditor {
}
