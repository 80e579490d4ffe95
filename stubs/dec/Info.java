// Stand-in for the host program's dec.Info: the values of one S1045 declaration.
package dec;

import java.util.HashMap;
import java.util.Map;

public class Info {

  public String _an, _luna, _sumaControl, _denumire, _adresa, _telefon, _cif, _numeDeclar, _prenumeDeclar, _functieDeclar, _version, _mail;

  private Map<String, String> valori = new HashMap<String, String>();

  public String getValue(String nume) {
    return valori.get(nume);
  }

  public void setValue(String nume, String valoare) {
    valori.put(nume, valoare);
  }
}
