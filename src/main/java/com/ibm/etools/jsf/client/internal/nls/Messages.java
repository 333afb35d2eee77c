/*
 * English display strings for the attributes-view UI, keyed by identifier. Interface fields are
 * implicitly public, static and final, so each entry is a compile-time constant that can be
 * inlined where it is used.
 */
package com.ibm.etools.jsf.client.internal.nls;

public interface Messages {
	String _UI_ODC_TOOLS_ATTRVIEW_Id_1 = "Id"; //$NON-NLS-1$
	String _UI_ODC_TOOLS_ATTRVIEW_10 = "Label"; //$NON-NLS-1$
	String _UI_ODC_TOOLS_ATTRVIEW_BUTTON_0 = "Up"; //$NON-NLS-1$
	String _UI_ODC_TOOLS_ATTRVIEW_BUTTON_1 = "Down"; //$NON-NLS-1$
	String _UI_ODC_TOOLS_ATTRVIEW_NewTab_1 = "New Tab"; //$NON-NLS-1$
	String _UI_ODC_TOOLS_ODCTabbedPanelPanelPage_0 = "Add"; //$NON-NLS-1$
	String _UI_ODC_TOOLS_ODCTabbedPanelPanelPage_1 = "Remove"; //$NON-NLS-1$
	String _UI_ODC_TOOLS_ODCTabbedPanelPanelPage_4 = "Panels:"; //$NON-NLS-1$
	String _UI_ODC_TOOLS_ODCTabbedPanelPanelPage_5 = "Show Finish/Cancel"; //$NON-NLS-1$
	String _UI_ODC_TOOLS_ODCTabbedPanelPanelPage_6 = "Disable Tab"; //$NON-NLS-1$
	String _UI_ODC_TOOLS_ODCTabbedPanelPanelPage_7 = "Tab Icon"; //$NON-NLS-1$
	String _UI_ODC_TOOLS_ODCTabbedPanelPanelPage_8 = "Parent Pane"; //$NON-NLS-1$
}
