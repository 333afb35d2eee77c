// Stand-in for the Attributes view SDK.
package com.ibm.etools.attrview.sdk;

public abstract class AVPart {
}
