/*
 * Resolves integer wire values into SpayUnit constants for Wire's EnumAdapter, which calls
 * fromValue to turn a decoded number into a constant. After 0, the codes form one unbroken run
 * from 10 to 31, and each of the 22 codes in that run maps to exactly one unit.
 */
package app.billing.wire;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;
import kotlin.reflect.KClass;

public final class SpayUnitAdapter extends EnumAdapter {
  @Override
  public final WireEnum fromValue(int value) {
    // For example, 10 yields SPAY_UNIT_USD and 31 yields SPAY_UNIT_NGN, the two ends of the run.
    switch (value) {
      case  0: return SpayUnit.SPAY_UNIT_NONE;
      case 10: return SpayUnit.SPAY_UNIT_USD;
      case 11: return SpayUnit.SPAY_UNIT_AED;
      case 12: return SpayUnit.SPAY_UNIT_EGP;
      case 13: return SpayUnit.SPAY_UNIT_SAR;
      case 14: return SpayUnit.SPAY_UNIT_KWD;
      case 15: return SpayUnit.SPAY_UNIT_JOD;
      case 16: return SpayUnit.SPAY_UNIT_QAR;
      case 17: return SpayUnit.SPAY_UNIT_BHD;
      case 18: return SpayUnit.SPAY_UNIT_OMR;
      case 19: return SpayUnit.SPAY_UNIT_INR;
      case 20: return SpayUnit.SPAY_UNIT_IDR;
      case 21: return SpayUnit.SPAY_UNIT_IQD;
      case 22: return SpayUnit.SPAY_UNIT_TRY;
      case 23: return SpayUnit.SPAY_UNIT_PKR;
      case 24: return SpayUnit.SPAY_UNIT_BDT;
      case 25: return SpayUnit.SPAY_UNIT_MXN;
      case 26: return SpayUnit.SPAY_UNIT_CLP;
      case 27: return SpayUnit.SPAY_UNIT_AUD;
      case 28: return SpayUnit.SPAY_UNIT_CAD;
      case 29: return SpayUnit.SPAY_UNIT_PEN;
      case 30: return SpayUnit.SPAY_UNIT_MYR;
      case 31: return SpayUnit.SPAY_UNIT_NGN;
    }
    // Codes 1 to 9, anything above 31, and negatives return null.
    return null;
  }

  public SpayUnitAdapter(final KClass enumType,
                         final Syntax syntax, final WireEnum defaultValue) {
    super(enumType, syntax, defaultValue);
  }
}
