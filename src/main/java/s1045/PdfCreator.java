/*
 * Registers the s1045 declaration name and its version table with the base class through
 * initialize, once per constructed instance.
 */
package s1045;

import pdf.PdfCreatorRoot;

public class PdfCreator extends PdfCreatorRoot {

  public final static String DECLARATION_name = "s1045";
  private static String _dateVersionTable[] = {
  "2013-01 P1.0.0 0 2013-07-11",
  "2014-01 P2.0.0 1 2014-07-22",
  "2015-01 P3.0.0 2 2015-07-16"
  };

  public PdfCreator() {
    initialize(DECLARATION_name, _dateVersionTable);
  }

  public int getZipOption() {
    return -1;
  }

}
