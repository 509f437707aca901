/*
 * Defines a proto3 request message with no declared fields, together with its Wire ProtoAdapter.
 * The message carries only the unknown bytes it was decoded with. Encoding writes those bytes back
 * unchanged and decoding gathers every tag into them, so a round trip keeps whatever the input
 * contained.
 */
package app.activity

import app.text.AppUtils
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

class HomePageRequest(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<HomePageRequest, Nothing>(ADAPTER, unknownFields) {
  /**
   * The defaults-mask form Java builds it by (Kotlin's synthetic defaults constructor): the fields
   * given, the mask marking unknownFields as left to its default (its only defaulted field in those calls).
   */
  constructor(mask: Int) : this(ByteString.EMPTY)

  
  /**
   * Always throws AssertionError, so instances come only from the constructors.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError(AppUtils.stripNoiseChars("Bui${'$'}lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))
  
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is HomePageRequest) return false
    // Equality rests solely on the unknown bytes, so any two instances decoded from empty input
    // are equal.
    if (unknownFields != other.unknownFields) return false
    return true
  }
  
  /**
   * Unlike the cached hash in ActivityItem, this one is recomputed from unknownFields on each
   * call, which keeps it in agreement with equals.
   */
  override fun hashCode(): Int = unknownFields.hashCode()
  
  /**
   * Returns one fixed string whatever the unknown bytes hold.
   */
  override fun toString(): String = AppUtils.stripNoiseChars("Get${'$'}Hom%ePa&geP'LAc(tio)nRe*q{}")
  
  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<HomePageRequest> = 
          
    object : ProtoAdapter<HomePageRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      HomePageRequest::class,
      AppUtils.stripNoiseChars("typ${'$'}e.g%oog&lea'pis(.co)m/a*pi.+act,ivi-ty..Get/Hom0ePa1geP2LAc3tio4nRe5q"),
      Syntax.PROTO_3,
      null,
      AppUtils.stripNoiseChars("api${'$'}/ac%tiv&ity'.pr(oto")
    ) {
      // The size is just the unknown byte count, which is 0 for an instance built with no
      // arguments.
      override fun encodedSize(value: HomePageRequest): Int {
        var size = value.unknownFields.size
        return size
      }
      
      override fun encode(writer: ProtoWriter, value: HomePageRequest) {
        writer.writeBytes(value.unknownFields)
      }
      
      // With a single write there is nothing to reorder, so the reverse writer yields the same
      // bytes as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: HomePageRequest) {
        writer.writeBytes(value.unknownFields)
      }
      
      override fun decode(reader: ProtoReader): HomePageRequest {
        // Every tag goes to readUnknownField, so all of the input is kept in unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return HomePageRequest(
          unknownFields = unknownFields
        )
      }
      
      // Redaction drops every byte, giving an instance equal to one built with no arguments.
      override fun redact(value: HomePageRequest): HomePageRequest = HomePageRequest(
        unknownFields = ByteString.EMPTY
      )
    }
    
    private const val serialVersionUID: Long = 0L
  }
}
