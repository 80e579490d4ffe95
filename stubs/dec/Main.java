// Stand-in for the host program: reads an S1045 declaration and asks s1045.PdfCreator for its PDF form.
package dec;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;

public class Main {

  public static void main(String[] args) throws Exception {
    if (args.length < 2) {
      System.out.println("utilizare: <declaratie.xml> <iesire.pdf> [atasament]");
      return;
    }
    Element rad = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(args[0]).getDocumentElement();
    Info info = new Info();
    NamedNodeMap atribute = rad.getAttributes();
    for (int i = 0; i < atribute.getLength(); i++) {
      info.setValue(atribute.item(i).getNodeName(), atribute.item(i).getNodeValue());
    }
    info._an = info.getValue("an");
    info._luna = info.getValue("luna");
    info._cif = info.getValue("cif");
    info._denumire = info.getValue("den");
    info._adresa = info.getValue("adresa");
    info._telefon = info.getValue("telefon");
    info._mail = info.getValue("mail");
    info._sumaControl = info.getValue("totalPlata_A");
    info._numeDeclar = info.getValue("nume_declar");
    info._prenumeDeclar = info.getValue("prenume_declar");
    info._functieDeclar = info.getValue("functie_declar");

    String txt = new s1045.PdfCreator().createPdf(info, args[1], args[0], args.length > 2 ? args[2] : null);
    System.out.println(txt.isEmpty() ? "PDF scris: " + args[1] : txt);
  }
}
