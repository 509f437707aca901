/*
 * Holds one gift record as an immutable proto3 message and converts it to and from bytes through
 * the ADAPTER in its companion object. Decoding starts every field at its default, fills fields as
 * their tags arrive, and passes them to the primary constructor along with any bytes the reader
 * did not recognise. Encoding walks the same fields and skips those still at their default. The
 * size routine, the forward encoder and the reverse encoder must test the same condition for each
 * field, or the announced length and the written bytes drift apart. Equality, hashing and text
 * output cover every field plus the unknown bytes, and builders are not supported.
 */
package app.gift4

import app.strings.StringDecoder
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Each annotation ties a property to its field number and adapter. OMIT_IDENTITY means a value
 * equal to its default is left off the wire, so a decoded message cannot tell an explicit zero,
 * false, default enum or absent sub-message from a missing one. The tags list is declared in the
 * body so that it can be copied on construction. unknownFields carries the bytes for field numbers
 * and enum numbers this class does not model, so they survive a decode and re-encode.
 */
class GiftInfo2(
    @field:WireField(adapter ="com.squareup.wire.ProtoAdapter#INT64", label =WireField.Label.OMIT_IDENTITY, schemaIndex = 0, tag = 1) val id:Long,
    @field:WireField(adapter ="com.squareup.wire.ProtoAdapter#INT64", label =WireField.Label.OMIT_IDENTITY, schemaIndex = 1, tag = 2) val version:Long,
    @field:WireField(adapter ="com.beltevik.lib.pbrevenue.GiftType#ADAPTER", label =WireField.Label.OMIT_IDENTITY, schemaIndex = 2, tag = 3) val type:GiftType,
    tags:List<GiftTag>,
    @field:WireField(adapter ="com.beltevik.lib.pbrevenue.GiftName#ADAPTER", label =WireField.Label.OMIT_IDENTITY, schemaIndex = 4, tag = 5) val name:GiftName?,
    @field:WireField(adapter ="com.beltevik.lib.pbrevenue.GiftPrice#ADAPTER", label =WireField.Label.OMIT_IDENTITY, schemaIndex = 5, tag = 6) val price:GiftPrice?,
    @field:WireField(adapter ="com.beltevik.lib.pbrevenue.GiftAssets#ADAPTER", label =WireField.Label.OMIT_IDENTITY, schemaIndex = 6, tag = 7) val assets:GiftAssets?,
    @field:WireField(adapter ="com.beltevik.lib.pbrevenue.GiftBanner#ADAPTER", label =WireField.Label.OMIT_IDENTITY, schemaIndex = 7, tag = 8) val banner:GiftBanner?,
    @field:WireField(adapter ="com.beltevik.lib.pbrevenue.GiftLimit#ADAPTER", label =WireField.Label.OMIT_IDENTITY, schemaIndex = 8, tag = 9) val limit:GiftLimit?,
    @field:WireField(adapter ="com.beltevik.lib.pbrevenue.GiftBatchType#ADAPTER", label =WireField.Label.OMIT_IDENTITY, schemaIndex = 9, tag = 10, jsonName = "batchType") val batch_type:GiftBatchType,
    @field:WireField(adapter ="com.beltevik.lib.pbrevenue.GiftDuration#ADAPTER", label =WireField.Label.OMIT_IDENTITY, schemaIndex = 10, tag = 11) val duration:GiftDuration?,
    @field:WireField(adapter ="com.beltevik.lib.pbrevenue.GiftJump#ADAPTER", label =WireField.Label.OMIT_IDENTITY, schemaIndex = 11, tag = 12) val jump:GiftJump?,
    @field:WireField(adapter ="com.beltevik.lib.pbrevenue.GiftLevel#ADAPTER", label =WireField.Label.OMIT_IDENTITY, schemaIndex = 12, tag = 13) val level:GiftLevel,
    @field:WireField(adapter ="com.beltevik.lib.pbrevenue.GiftTab#ADAPTER", label =WireField.Label.OMIT_IDENTITY, schemaIndex = 13, tag = 14) val tab:GiftTab?,
    @field:WireField(adapter ="com.squareup.wire.ProtoAdapter#STRING", label =WireField.Label.OMIT_IDENTITY, schemaIndex = 14, tag = 15) val sid:String,
    @field:WireField(adapter ="com.beltevik.lib.pbrevenue.GiftPlay#ADAPTER", label =WireField.Label.OMIT_IDENTITY, schemaIndex = 15, tag = 16) val play:GiftPlay?,
    @field:WireField(adapter ="com.squareup.wire.ProtoAdapter#STRING", label =WireField.Label.OMIT_IDENTITY, schemaIndex = 16, tag = 17, jsonName = "bizExt") val biz_ext:String,
    @field:WireField(adapter ="com.squareup.wire.ProtoAdapter#INT32", label =WireField.Label.OMIT_IDENTITY, schemaIndex = 17, tag = 18) val tier:Int,
    @field:WireField(adapter ="com.squareup.wire.ProtoAdapter#INT64", label =WireField.Label.OMIT_IDENTITY, schemaIndex = 18, tag = 19, jsonName = "privilegeResourceId") val privilege_resource_id:Long,
    @field:WireField(adapter ="com.squareup.wire.ProtoAdapter#INT64", label =WireField.Label.OMIT_IDENTITY, schemaIndex = 19, tag = 20, jsonName = "receiveClaimTtl") val receive_claim_ttl:Long,
    @field:WireField(adapter ="com.squareup.wire.ProtoAdapter#BOOL", label =WireField.Label.OMIT_IDENTITY, schemaIndex = 20, tag = 50) val published:Boolean,
    unknownFields:ByteString
):Message<GiftInfo2, Nothing>(ADAPTER, unknownFields){
    // Builds the all-default instance: zero numbers, false, the default constants for the three
    // enums, no sub-messages, no tags and no unknown bytes. It equals what decode returns for
    // empty input, because decode starts from the same values, including the same StringDecoder
    // calls for the two strings.
    constructor():this(
        0L,
        0L,
        GiftType.GIFT_TYPE_NONE,
        emptyList(),
        null,
        null,
        null,
        null,
        null,
        GiftBatchType.GIFT_BATCH_TYPE_SINGLE,
        null,
        null,
        GiftLevel.GIFT_LEVEL_LOW,
        null,
        StringDecoder.stripNoiseChars(""),
        null,
        StringDecoder.stripNoiseChars(""),
        0,
        0L,
        0L,
        false,
        ByteString.EMPTY)
    // Stores an immutable copy of the constructor's list, so a caller that later mutates its own
    // list cannot change this message or its cached hash code.
    @field:WireField(adapter ="com.beltevik.lib.pbrevenue.GiftTag#ADAPTER", label =WireField.Label.REPEATED, schemaIndex = 3, tag = 4)
    val tags:List<GiftTag> = immutableCopyOf(StringDecoder.stripNoiseChars("tag\$s"), tags)
    companion object{
        // Fixed version number for Java serialisation of the message.
        private const val serialVersionUID:Long=0L
        // Single shared codec for this type, exposed to Java as a static field. The constructor
        // arguments give length-delimited encoding when nested, the Kotlin class, a type URL,
        // proto3 rules, no identity value and the schema source path.
        @JvmField
        val ADAPTER:ProtoAdapter<GiftInfo2> = object:ProtoAdapter<GiftInfo2>(
            FieldEncoding.LENGTH_DELIMITED,
            GiftInfo2::class,
            StringDecoder.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/p*bre+ven,ue.-Gif.tIn/fo"),
            Syntax.PROTO_3,
            null,
            StringDecoder.stripNoiseChars("pro\$tob%uf/&api'/re(ven)ue/*gif+t.p,rot-o")
        ) {
            // Computes the exact number of bytes encode will write, starting from the unknown
            // bytes and adding each field that passes the same default test. For example, id = 300
            // adds 3 bytes: one key byte for tag 1 and two varint bytes for 300. published = true
            // also adds 3 bytes, because tag 50 gives key 400, which needs two varint bytes, plus
            // one byte for the value.
            override fun encodedSize(value:GiftInfo2):Int {
                var result:Int = value.unknownFields.size
                // Each scalar is sized only when it differs from its proto3 default, matching the
                // OMIT_IDENTITY label on its property.
                if(value.id!=0L)result+=ProtoAdapter.INT64.encodedSizeWithTag(1,value.id)
                if(value.version!=0L)result+=ProtoAdapter.INT64.encodedSizeWithTag(2,value.version)
                // Enums are compared with the constant the constructor uses as default, not with a
                // number. Changing that default means changing it in this method, both encoders,
                // decode and the no-argument constructor together.
                if(value.type!=GiftType.GIFT_TYPE_NONE)result+=GiftType.ADAPTER.encodedSizeWithTag(3,value.type)
                // Repeated fields need no guard: an empty list contributes zero bytes, and each
                // element is sized as its own entry under tag 4.
                result+=GiftTag.ADAPTER.asRepeated().encodedSizeWithTag(4,value.tags)
                if(value.name!=null)result+=GiftName.ADAPTER.encodedSizeWithTag(5,value.name)
                if(value.price!=null)result+=GiftPrice.ADAPTER.encodedSizeWithTag(6,value.price)
                if(value.assets!=null)result+=GiftAssets.ADAPTER.encodedSizeWithTag(7,value.assets)
                if(value.banner!=null)result+=GiftBanner.ADAPTER.encodedSizeWithTag(8,value.banner)
                if(value.limit!=null)result+=GiftLimit.ADAPTER.encodedSizeWithTag(9,value.limit)
                if(value.batch_type!=GiftBatchType.GIFT_BATCH_TYPE_SINGLE)result+=GiftBatchType.ADAPTER.encodedSizeWithTag(10,value.batch_type)
                if(value.duration!=null)result+=GiftDuration.ADAPTER.encodedSizeWithTag(11,value.duration)
                if(value.jump!=null)result+=GiftJump.ADAPTER.encodedSizeWithTag(12,value.jump)
                if(value.level!=GiftLevel.GIFT_LEVEL_LOW)result+=GiftLevel.ADAPTER.encodedSizeWithTag(13,value.level)
                if(value.tab!=null)result+=GiftTab.ADAPTER.encodedSizeWithTag(14,value.tab)
                // A string is skipped only when it equals the empty literal exactly. Any other
                // text, even whitespace, is written.
                if(value.sid!="")result+=ProtoAdapter.STRING.encodedSizeWithTag(15,value.sid)
                if(value.play!=null)result+=GiftPlay.ADAPTER.encodedSizeWithTag(16,value.play)
                if(value.biz_ext!="")result+=ProtoAdapter.STRING.encodedSizeWithTag(17,value.biz_ext)
                if(value.tier!=0)result+=ProtoAdapter.INT32.encodedSizeWithTag(18,value.tier)
                if(value.privilege_resource_id!=0L)result+=ProtoAdapter.INT64.encodedSizeWithTag(19,value.privilege_resource_id)
                if(value.receive_claim_ttl!=0L)result+=ProtoAdapter.INT64.encodedSizeWithTag(20,value.receive_claim_ttl)
                // Booleans are written only when true, because false is the default.
                if(value.published)result+=ProtoAdapter.BOOL.encodedSizeWithTag(50,value.published)
                return result
            }
            // Writes the fields in ascending tag order, using the same guards as encodedSize.
            override fun encode(writer:ProtoWriter,value:GiftInfo2) {
                if(value.id!=0L)ProtoAdapter.INT64.encodeWithTag(writer,1,value.id)
                if(value.version!=0L)ProtoAdapter.INT64.encodeWithTag(writer,2,value.version)
                if(value.type!=GiftType.GIFT_TYPE_NONE)GiftType.ADAPTER.encodeWithTag(writer,3,value.type)
                GiftTag.ADAPTER.asRepeated().encodeWithTag(writer,4,value.tags)
                if(value.name!=null)GiftName.ADAPTER.encodeWithTag(writer,5,value.name)
                if(value.price!=null)GiftPrice.ADAPTER.encodeWithTag(writer,6,value.price)
                if(value.assets!=null)GiftAssets.ADAPTER.encodeWithTag(writer,7,value.assets)
                if(value.banner!=null)GiftBanner.ADAPTER.encodeWithTag(writer,8,value.banner)
                if(value.limit!=null)GiftLimit.ADAPTER.encodeWithTag(writer,9,value.limit)
                if(value.batch_type!=GiftBatchType.GIFT_BATCH_TYPE_SINGLE)GiftBatchType.ADAPTER.encodeWithTag(writer,10,value.batch_type)
                if(value.duration!=null)GiftDuration.ADAPTER.encodeWithTag(writer,11,value.duration)
                if(value.jump!=null)GiftJump.ADAPTER.encodeWithTag(writer,12,value.jump)
                if(value.level!=GiftLevel.GIFT_LEVEL_LOW)GiftLevel.ADAPTER.encodeWithTag(writer,13,value.level)
                if(value.tab!=null)GiftTab.ADAPTER.encodeWithTag(writer,14,value.tab)
                if(value.sid!="")ProtoAdapter.STRING.encodeWithTag(writer,15,value.sid)
                if(value.play!=null)GiftPlay.ADAPTER.encodeWithTag(writer,16,value.play)
                if(value.biz_ext!="")ProtoAdapter.STRING.encodeWithTag(writer,17,value.biz_ext)
                if(value.tier!=0)ProtoAdapter.INT32.encodeWithTag(writer,18,value.tier)
                if(value.privilege_resource_id!=0L)ProtoAdapter.INT64.encodeWithTag(writer,19,value.privilege_resource_id)
                if(value.receive_claim_ttl!=0L)ProtoAdapter.INT64.encodeWithTag(writer,20,value.receive_claim_ttl)
                if(value.published)ProtoAdapter.BOOL.encodeWithTag(writer,50,value.published)
                // Unknown bytes go last, so a decoded then re-encoded message keeps unrecognised
                // data, placed after the known fields rather than where it first appeared.
                writer.writeBytes(value.unknownFields)
            }
            // This writer fills its buffer from the end toward the start, so calls run in the
            // opposite order: unknown bytes first, then tags 50 down to 1. The resulting byte
            // sequence matches the forward encoder.
            override fun encode(writer:ReverseProtoWriter,value:GiftInfo2) {
                writer.writeBytes(value.unknownFields)
                if(value.published)ProtoAdapter.BOOL.encodeWithTag(writer,50,value.published)
                if(value.receive_claim_ttl!=0L)ProtoAdapter.INT64.encodeWithTag(writer,20,value.receive_claim_ttl)
                if(value.privilege_resource_id!=0L)ProtoAdapter.INT64.encodeWithTag(writer,19,value.privilege_resource_id)
                if(value.tier!=0)ProtoAdapter.INT32.encodeWithTag(writer,18,value.tier)
                if(value.biz_ext!="")ProtoAdapter.STRING.encodeWithTag(writer,17,value.biz_ext)
                if(value.play!=null)GiftPlay.ADAPTER.encodeWithTag(writer,16,value.play)
                if(value.sid!="")ProtoAdapter.STRING.encodeWithTag(writer,15,value.sid)
                if(value.tab!=null)GiftTab.ADAPTER.encodeWithTag(writer,14,value.tab)
                if(value.level!=GiftLevel.GIFT_LEVEL_LOW)GiftLevel.ADAPTER.encodeWithTag(writer,13,value.level)
                if(value.jump!=null)GiftJump.ADAPTER.encodeWithTag(writer,12,value.jump)
                if(value.duration!=null)GiftDuration.ADAPTER.encodeWithTag(writer,11,value.duration)
                if(value.batch_type!=GiftBatchType.GIFT_BATCH_TYPE_SINGLE)GiftBatchType.ADAPTER.encodeWithTag(writer,10,value.batch_type)
                if(value.limit!=null)GiftLimit.ADAPTER.encodeWithTag(writer,9,value.limit)
                if(value.banner!=null)GiftBanner.ADAPTER.encodeWithTag(writer,8,value.banner)
                if(value.assets!=null)GiftAssets.ADAPTER.encodeWithTag(writer,7,value.assets)
                if(value.price!=null)GiftPrice.ADAPTER.encodeWithTag(writer,6,value.price)
                if(value.name!=null)GiftName.ADAPTER.encodeWithTag(writer,5,value.name)
                GiftTag.ADAPTER.asRepeated().encodeWithTag(writer,4,value.tags)
                if(value.type!=GiftType.GIFT_TYPE_NONE)GiftType.ADAPTER.encodeWithTag(writer,3,value.type)
                if(value.version!=0L)ProtoAdapter.INT64.encodeWithTag(writer,2,value.version)
                if(value.id!=0L)ProtoAdapter.INT64.encodeWithTag(writer,1,value.id)
            }
            // Reads one message. Every local starts at the same default the no-argument
            // constructor uses. Each recognised tag overwrites its local, so a later occurrence of
            // a singular field replaces an earlier one. Tag 4 appends instead, so the list keeps
            // the order of the input.
            override fun decode(reader:ProtoReader):GiftInfo2 {
                var id:Long=0L
                var version:Long=0L
                var type:GiftType=GiftType.GIFT_TYPE_NONE
                val tags=mutableListOf<GiftTag>()
                var name:GiftName?=null
                var price:GiftPrice?=null
                var assets:GiftAssets?=null
                var banner:GiftBanner?=null
                var limit:GiftLimit?=null
                var batch_type:GiftBatchType=GiftBatchType.GIFT_BATCH_TYPE_SINGLE
                var duration:GiftDuration?=null
                var jump:GiftJump?=null
                var level:GiftLevel=GiftLevel.GIFT_LEVEL_LOW
                var tab:GiftTab?=null
                var sid:String=StringDecoder.stripNoiseChars("")
                var play:GiftPlay?=null
                var biz_ext:String=StringDecoder.stripNoiseChars("")
                var tier:Int=0
                var privilege_resource_id:Long=0L
                var receive_claim_ttl:Long=0L
                var published:Boolean=false
                // beginMessage and endMessageAndGetUnknownFields bracket this message's bytes. The
                // token lets the reader stop at this message's end and return only the unknown
                // fields it collected for this message.
                val token=reader.beginMessage()
                while(true){
                    when(val tag=reader.nextTag()){
                        -1->break
                        1->id=ProtoAdapter.INT64.decode(reader)
                        2->version=ProtoAdapter.INT64.decode(reader)
                        // An enum number with no matching constant raises
                        // EnumConstantNotFoundException. Instead of failing, the raw number is
                        // kept as an unknown varint under the same tag, and type stays at its
                        // default. For example, an unmatched 7 leaves type at the default and is
                        // re-encoded as tag 3 with value 7.
                        3->try{
                            type=GiftType.ADAPTER.decode(reader)
                        }catch(e:ProtoAdapter.EnumConstantNotFoundException){
                            reader.addUnknownField(tag,FieldEncoding.VARINT, e.value.toLong())
                        }
                        4->tags.add(GiftTag.ADAPTER.decode(reader))
                        5->name=GiftName.ADAPTER.decode(reader)
                        6->price=GiftPrice.ADAPTER.decode(reader)
                        7->assets=GiftAssets.ADAPTER.decode(reader)
                        8->banner=GiftBanner.ADAPTER.decode(reader)
                        9->limit=GiftLimit.ADAPTER.decode(reader)
                        // Same handling as tag 3: an unmatched batch type number goes to the
                        // unknown fields, and batch_type keeps its default.
                        10->try{
                            batch_type=GiftBatchType.ADAPTER.decode(reader)
                        }catch(e:ProtoAdapter.EnumConstantNotFoundException){
                            reader.addUnknownField(tag,FieldEncoding.VARINT, e.value.toLong())
                        }
                        11->duration=GiftDuration.ADAPTER.decode(reader)
                        12->jump=GiftJump.ADAPTER.decode(reader)
                        // Same handling for level: an unmatched number is preserved as an unknown
                        // field rather than aborting the decode.
                        13->try{
                            level=GiftLevel.ADAPTER.decode(reader)
                        }catch(e:ProtoAdapter.EnumConstantNotFoundException){
                            reader.addUnknownField(tag,FieldEncoding.VARINT, e.value.toLong())
                        }
                        14->tab=GiftTab.ADAPTER.decode(reader)
                        15->sid=ProtoAdapter.STRING.decode(reader)
                        16->play=GiftPlay.ADAPTER.decode(reader)
                        17->biz_ext=ProtoAdapter.STRING.decode(reader)
                        18->tier=ProtoAdapter.INT32.decode(reader)
                        19->privilege_resource_id=ProtoAdapter.INT64.decode(reader)
                        20->receive_claim_ttl=ProtoAdapter.INT64.decode(reader)
                        // Tag 50 is far above tag 20. Any number in between or above it falls to
                        // readUnknownField and is preserved rather than rejected.
                        50->published=ProtoAdapter.BOOL.decode(reader)
                        else->reader.readUnknownField(tag)
                    }
                }
            // The unknown bytes gathered since beginMessage become the new message's
            // unknownFields. The constructor then makes its own immutable copy of the mutable tags
            // list.
            return GiftInfo2(id,version,type,tags,name,price,assets,banner,limit,batch_type,duration,jump,level,tab,sid,play,biz_ext,tier,privilege_resource_id,receive_claim_ttl,published,reader.endMessageAndGetUnknownFields(token))
            }
            // Returns a copy in which each present sub-message and every tag element is passed
            // through its own adapter's redact. Null sub-messages stay null and unknown bytes are
            // dropped. All scalar and enum fields are carried over unchanged, because copy keeps
            // them from the receiver.
            override fun redact(value:GiftInfo2)=value.copy(
                tags=value.tags.redactElements(GiftTag.ADAPTER),
                name=value.name?.let{GiftName.ADAPTER.redact(it)},
                price=value.price?.let{GiftPrice.ADAPTER.redact(it)},
                assets=value.assets?.let{GiftAssets.ADAPTER.redact(it)},
                banner=value.banner?.let{GiftBanner.ADAPTER.redact(it)},
                limit=value.limit?.let{GiftLimit.ADAPTER.redact(it)},
                duration=value.duration?.let{GiftDuration.ADAPTER.redact(it)},
                jump=value.jump?.let{GiftJump.ADAPTER.redact(it)},
                tab=value.tab?.let{GiftTab.ADAPTER.redact(it)},
                play=value.play?.let{GiftPlay.ADAPTER.redact(it)},
                unknownFields=ByteString.EMPTY
                )
        }
    }
    // Copies this message with the given message-typed fields and unknown fields; scalar fields are kept.
    fun copy(
        tags:List<GiftTag>,
        name:GiftName?,
        price:GiftPrice?,
        assets:GiftAssets?,
        banner:GiftBanner?,
        limit:GiftLimit?,
        duration:GiftDuration?,
        jump:GiftJump?,
        tab:GiftTab?,
        play:GiftPlay?,
        unknownFields:ByteString
    ):GiftInfo2=GiftInfo2(id,version,type,tags,name,price,assets,banner,limit,batch_type,duration,jump,level,tab,sid,play,biz_ext,tier,privilege_resource_id,receive_claim_ttl,published,unknownFields)
    // Compares the unknown bytes first and then every field. Two messages with identical known
    // fields but different unrecognised data are therefore unequal. Sub-messages and tags are
    // compared through their own equals.
    public override fun equals(other:Any?):Boolean{
        if(other===this)return true
        if(other !is GiftInfo2)return false
        if(unknownFields!=other.unknownFields)return false
        if(id!=other.id)return false
        if(version!=other.version)return false
        if(type!=other.type)return false
        if(tags!=other.tags)return false
        if(name!=other.name)return false
        if(price!=other.price)return false
        if(assets!=other.assets)return false
        if(banner!=other.banner)return false
        if(limit!=other.limit)return false
        if(batch_type!=other.batch_type)return false
        if(duration!=other.duration)return false
        if(jump!=other.jump)return false
        if(level!=other.level)return false
        if(tab!=other.tab)return false
        if(sid!=other.sid)return false
        if(play!=other.play)return false
        if(biz_ext!=other.biz_ext)return false
        if(tier!=other.tier)return false
        if(privilege_resource_id!=other.privilege_resource_id)return false
        if(receive_claim_ttl!=other.receive_claim_ttl)return false
        if(published!=other.published)return false
        return true
    }
    // Caches the result in the inherited hashCode field, where 0 means not yet computed. The fold
    // multiplies by 37 before adding each field in declaration order, and a null sub-message adds
    // 0. A message whose hash really comes out as 0 is recomputed on every call. The cache holds
    // only because every field is immutable.
    override fun hashCode():Int{
        var result=super.hashCode
        if(result==0){
            result=unknownFields.hashCode()
            result=result*37+id.hashCode()
            result=result*37+version.hashCode()
            result=result*37+type.hashCode()
            result=result*37+tags.hashCode()
            result=result*37+(name?.hashCode()?:0)
            result=result*37+(price?.hashCode()?:0)
            result=result*37+(assets?.hashCode()?:0)
            result=result*37+(banner?.hashCode()?:0)
            result=result*37+(limit?.hashCode()?:0)
            result=result*37+batch_type.hashCode()
            result=result*37+(duration?.hashCode()?:0)
            result=result*37+(jump?.hashCode()?:0)
            result=result*37+level.hashCode()
            result=result*37+(tab?.hashCode()?:0)
            result=result*37+sid.hashCode()
            result=result*37+(play?.hashCode()?:0)
            result=result*37+biz_ext.hashCode()
            result=result*37+tier.hashCode()
            result=result*37+privilege_resource_id.hashCode()
            result=result*37+receive_claim_ttl.hashCode()
            result=result*37+published.hashCode()
            super.hashCode=result
        }
        return result
    }
    // Always throws AssertionError, so instances must come from the constructors or copy. The
    // message text is produced at run time by StringDecoder.
    public override fun newBuilder():Nothing=throw AssertionError(StringDecoder.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))
    // Joins field=value entries with a comma and a space, inside a prefix and a closing brace
    // produced by StringDecoder. Scalars and enums are always listed. The tags list appears only
    // when non-empty, and each sub-message only when non-null.
    public override fun toString():String{
        val result=mutableListOf<String>()
        result.add(StringDecoder.stripNoiseChars("id=")+id)
        result.add(StringDecoder.stripNoiseChars("ver\$sio%n=")+version)
        result.add(StringDecoder.stripNoiseChars("typ\$e=")+type)
        if(tags.isNotEmpty())result.add(
            StringDecoder.stripNoiseChars("tag\$s=")+tags
        )
        if(name!=null)result.add(
            StringDecoder.stripNoiseChars("nam\$e=")+name
        )
        if(price!=null)result.add(
            StringDecoder.stripNoiseChars("pri\$ce=")+price
        )
        if(assets!=null)result.add(
            StringDecoder.stripNoiseChars("ass\$ets%=")+assets
        )
        if(banner!=null)result.add(
            StringDecoder.stripNoiseChars("ban\$ner%=")+banner
        )
        if(limit!=null)result.add(
            StringDecoder.stripNoiseChars("lim\$it=")+limit
        )
        result.add(StringDecoder.stripNoiseChars("bat\$ch_%typ&e=")+batch_type)
        if(duration!=null)result.add(
            StringDecoder.stripNoiseChars("dur\$ati%on=")+duration
        )
        if(jump!=null)result.add(
            StringDecoder.stripNoiseChars("jum\$p=")+jump
        )
        result.add(StringDecoder.stripNoiseChars("lev\$el=")+level)
        if(tab!=null)result.add(
            StringDecoder.stripNoiseChars("tab\$=")+tab
        )
        // Only the two free-text string fields are passed through sanitize. Every other value is
        // joined using its own toString.
        result.add(StringDecoder.stripNoiseChars("sid\$=")+sanitize(sid))
        if(play!=null)result.add(StringDecoder.stripNoiseChars("pla\$y=")+play)
        result.add(StringDecoder.stripNoiseChars("biz\$_ex%t=")+sanitize(biz_ext))
        result.add(StringDecoder.stripNoiseChars("tie\$r=")+tier)
        result.add(StringDecoder.stripNoiseChars("pri\$vil%ege&_re'sou(rce)_id*=")+privilege_resource_id)
        result.add(StringDecoder.stripNoiseChars("rec\$eiv%e_c&lai'm_t(tl=")+receive_claim_ttl)
        result.add(StringDecoder.stripNoiseChars("pub\$lis%hed&=")+published)
        return result.joinToString(
            prefix=StringDecoder.stripNoiseChars("Gif\$tIn%fo{"),
            postfix=StringDecoder.stripNoiseChars("}"),
            separator=", "
        )
    }

}
