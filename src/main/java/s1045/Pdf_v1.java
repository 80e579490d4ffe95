/*
 * Builds the s1045 PDF page from Info: header, check boxes, identity block, a fixed text about
 * reporting at 30.06, two indicator fields, signatures and a closing code. All positions come from
 * inherited def* state that each call falls back on. The y returned by one draw call places the
 * next element on the same row. The CAEN field is filled from Caen.cautaCaen rather than the raw
 * code.
 */
package s1045;

import dec.Info;

import pdf.PdfRoot;

public class Pdf_v1 extends PdfRoot {

  /**
   * Receives createDoc's result; only a non-empty value is treated as an error and sent back.
   */
  String txt = "";

  /**
   * The caller gets createDoc's error text, a message built from any Throwable, or finalizeDoc's
   * result when the page completes.
   */
  public String createPdf(Info info, String pdfFile, String xmlFile, String attFile) {
    setParams(pdfFile, xmlFile, attFile);

    try {
      txt = createDoc(false);
      if (txt != null && !txt.equals("")) {
        return txt;
      }

      // Uses the base class defaults as they stand, since the assignments below come after it.
      drawParag(" ", new Object[] { });

      // formatul exemplar
      defX = 40;
      // Starting at 820, defY is only ever decreased in this method, so the layout runs top to
      // bottom; the other defaults apply wherever a call passes null.
      defY = 820;
      defH = 13;
      defW = 100;

      defFontS = 16;
      defOptions = 16;

      drawParag("Tip situatie financiara: " + info.getValue("tipBIL"), new Object[] { 380D, null, null, null, 128 } );
      defY = defY - 20;

      //d_rec
      drawField("d_rec", " ", new Object[] { null, null, 20d, 0D, 1024 } );

      defFontS = 10;

      //bifa mari contribuabili
      double y = drawField("mc", (info.getValue("bifaMC").equals("0") ? " " : "X"), new Object[] { null, null, 20d, null, 47 } );
      // The box drawn above, 20 wide at the default x, holds a blank when bifaMC is "0" and an X
      // otherwise; this label takes the box's y to share its row.
      drawParag("Mari contribuabili care depun bilantul la Bucuresti", new Object[] { 70D, y } );
      drawParag("Anul", new Object[] { 375D, y } );
      drawField("an_r", info._an, new Object[] { 410D, y, 50D, null, 15 } );
      drawParag("Luna", new Object[] { 475D, y } );
      drawField("luna_r", info._luna, new Object[] { 510D, y, 50D, null, 15 } );

      defY = defY - 5;

      //bifa DD
      y = drawField("dd", (info.getValue("bifaDD").equals("0") ? " " : "X"), new Object[] { null, null, 20d, null, 47 } );
      drawParag("Sucursala", new Object[] { 70D, y } );

      // With only an x given, the checksum label takes its y from the defaults, and the field
      // copies that y to stay beside it at x 460.
      y = drawParag("Suma de control: ", new Object[] { 375D } );
      drawField("totalPlata_A", info._sumaControl, new Object[] { 460D, y, 100D, null, 15 } );

      defY = defY - 20;

      //date contribuabil
      defFontS = 10;

      y = drawParag("Entitatea", new Object[] { } );
      drawField("den", info._denumire, new Object[] { 80D, y, 480D, null, 15 } );

      y = drawParag("Adresa", new Object[] {  } );
      drawField("adresa", info._adresa, new Object[] { 80D, y, 480D, null, 15 } );

      y = drawParag("Telefon", new Object[] {  } );
      drawField("telefon", info._telefon, new Object[] { 180D, y, 120D, null, 15 } );

      y = drawParag("Cod unic de inregistrare", new Object[] {  } );
      drawField("cif", info._cif, new Object[] { 180D, y, 120D, null, 15 } );

      y = drawParag("Numar din registrul comertului", new Object[] {  } );
      drawField("regCom", info.getValue("regCom"), new Object[] { 180D, y, 120D, null, 15 } );

      y = drawParag("Forma de proprietate", new Object[] {  } );
      drawField("prop", info.getValue("codPP"), new Object[] { 180D, y, 380D, null, 15 } );

      drawParag("Activitatea preponderenta (cod si denumire clasa CAEN)", new Object[] { } );
      // The field receives Caen.cautaCaen's result for the code and a height of 2 * defH, which is
      // 26 with defH at 13, so two default rows are reserved.
      drawField("caen", Caen.cautaCaen(info.getValue("caen")), new Object[] { null, null, 520D, (double) (2 * defH), 15 } );

      defY = defY - 70;

      //intro
      defFontS = 16;
      // _an supplies the year after the fixed "30.06." prefix.
      drawParag("Raportare contabila la data de 30.06." + info._an + " intocmita de entitatile carora"
        , new Object[] { 40D, null, null, null, 128 } );

      drawParag("le sunt incidente Reglementarile contabile conforme cu Standardele "
        , new Object[] { 40D, null, null, null, 128 });

      drawParag("internationale de raportare financiara, aplicabile societatilor comerciale "
        , new Object[] { 40D, null, null, null, 128 });

      drawParag("ale caror valori mobiliare sunt admise la tranzactionare pe o piata  "
        , new Object[] { 40D, null, null, null, 128 });
      drawParag("reglementata, aprobata prin Ordinul viceprim-ministrului, ministrul "
        , new Object[] { 40D, null, null, null, 128 });

      drawParag("finantelor publice nr.1.286/2012, cu modificarile si completarile "
        , new Object[] { 40D, null, null, null, 128 });

      drawParag("ulterioare, si care in exercitiul financiar precedent au inregistrat "
        , new Object[] { 40D, null, null, null, 128 });

      drawParag("o cifra de afaceri mai mare de 220.000 lei .", new Object[] { 40D, null, null, null, 128 });

      defY = defY - 20;

      defFontS = 16;
      drawParag("F10 - Situatia activelor, datoriilor si capitalurilor proprii", new Object[] { 40D, null, null, null, 128 });
      drawParag("F20 - Situatia veniturilor si cheltuielilor", new Object[] { 40D, null, null, null, 128 });
      drawParag("F30 - Date informative", new Object[] { 40D, null, null, null, 128 });

      defY = defY - 50;

      //indicatori
      //1
      drawParag("Indicatori", new Object[] { 40D, null, null, null, 128 });

      defFontS = 14;
      // Size 14 applies to this label only; it is reset to 10 before the value field is drawn on
      // the returned y.
      y = drawParag("1. Capitaluri - total", new Object[] { 140D } );

      defFontS = 10;
      drawField("total", info.getValue("capitaluri_total"), new Object[] { 400D, y, 100D, null, 15 } );

      //2
      defFontS = 14;
      y = drawParag("2. Profit / pierdere", new Object[] { 140D } );

      defFontS = 10;
      drawField("profit", info.getValue("profit_pierdere"), new Object[] { 400D, y, 100D, null, 15 } );

      defY = defY - 70;

      //semnaturi
      defFontS = 16;

      y = drawParag("ADMINISTRATOR,", new Object[] { 40D, null, null, null, 128 } );
      y = drawParag("INTOCMIT,", new Object[] { 300D, y, null, null, 128 } );

      defY = defY - 20;

      defFontS = 10;

      y = drawParag("Numele si prenumele",  new Object[] {  } );
      drawParag("Numele si prenumele",  new Object[] { 300D, y } );

      y = drawField("nume_admin", info._numeDeclar,  new Object[] { null, null, 240D, null, 15 } );
      // Reusing the y from nume_admin lines the two name fields up, one at the default x and one
      // at x 300.
      drawField("nume_intocmit", info._prenumeDeclar,  new Object[] { 300D, y, 260D, null, 15 } );

      defY = defY - 10;

      drawParag("Calitatea",  new Object[] { 300D } );
      drawField("calitatea", info._functieDeclar,  new Object[] { 300D, null, 260D, null, 15 } );

      defY = defY - 10;

      drawParag("Nr. de inregistrare in organismul profesional",  new Object[] { 300D } );
      drawField("nri_intocmit", info.getValue("nri_intocmit"),  new Object[] { 300D, null, 260D, null, 15 } );

      defY = defY - 20;

      // The code is "S1045_" followed by _version, so version "1" yields "S1045_1".
      drawField("universalCode", "S1045_" + info._version,  new Object[] { 460D, null, 100D, null, 15 } );

    } catch (Throwable e) {
      // Every Throwable, Errors included, becomes the returned text here, and the document is then
      // not finalized.
      return "eroare scriere PDF: " + e.toString();
    }

    // inchidere doc.
    return finalizeDoc();

  }

  public int getZipOption() {
    return -1;
  }
}
