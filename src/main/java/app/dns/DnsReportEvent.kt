/*
 * Describes one DNS report event with a fixed name, exposing its four fields as a property map for
 * the reporting layer. Equality and hashing compare those same four fields.
 */
package app.dns

import app.reporting.ServiceDescriptor
import app.text.AppUtils

internal class DnsReportEvent(
  val target: String,
  val status: String,
  val code: String,
  val message: String,
) : ServiceDescriptor() {
  override val name: String = AppUtils.decode("fl_\$dns%_re&mot'e_i(p_l)ist*_re+que,st_-res.ult")

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is DnsReportEvent) {
      return false
    }
    if (target != other.target) {
      return false
    }
    if (status != other.status) {
      return false
    }
    if (code != other.code) {
      return false
    }
    if (message != other.message) {
      return false
    }
    return true
  }

  /**
   * Combines the fields in the same order with multiplier 31, so events that are equal under
   * equals always get equal hashes.
   */
  override fun hashCode() =
    ((target.hashCode() * 31 + status.hashCode()) * 31 + code.hashCode()) * 31 + message.hashCode()

  /**
   * The getter builds a new map on every access, so changes to the result never reach the event.
   */
  override val properties: Map<String, String> get() = mapOf(
    AppUtils.decode("obj\$ect") to target,
    AppUtils.decode("res\$ult") to status,
    AppUtils.decode("err\$or_%cod&e") to code,
    AppUtils.decode("err\$or_%mes&sag'e") to message,
  )

  /**
   * Prints the fields under labels of their own, which differ from the keys used in properties.
   */
  override fun toString() =
    AppUtils.decode("IpL\$ist%Req&Res'ult((do)mai*ns=") + target +
      ", h\$ttp%Cod&e=" + status +
      ", e\$rro%rCo&de=" + code +
      ", e\$rro%rMs&g=" + message + ')'
}
