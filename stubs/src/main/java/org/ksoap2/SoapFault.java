// Stand-in for kSOAP2's org.ksoap2.SoapFault, which no registry serves: a SOAP fault received
// as a reply, thrown as an IOException.
package org.ksoap2;

import java.io.IOException;

/**
 * Unlike kSOAP2's SoapFault, this has no fault code, string or detail.
 */
public class SoapFault extends IOException {
}
