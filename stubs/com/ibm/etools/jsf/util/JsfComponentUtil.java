// Stand-in for the JSF tools.
package com.ibm.etools.jsf.util;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class JsfComponentUtil {
	public static String generateUniqueId(Document document, String prefix) {
		NodeList elements = document.getElementsByTagName("*");
		int number = 1;
		for (int i = 0; i < elements.getLength(); i++) {
			if ((prefix + number).equals(((Element)elements.item(i)).getAttribute("id"))) {
				number++;
				i = -1;
			}
		}
		return prefix + number;
	}
}
