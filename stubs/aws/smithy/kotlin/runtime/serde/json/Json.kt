// Stand-in for the client runtime that the sources import: only the members they call. JSON is
// read and written with jackson-core's streaming parser and generator.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.FieldTrait
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SdkSerializable
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.core.JsonToken
import java.io.ByteArrayOutputStream

/** The JSON member name of a field. */
public class JsonSerialName(public val name: String) : FieldTrait

private val factory = JsonFactory()

private val SdkFieldDescriptor.serialName: String
    get() = traits.filterIsInstance<JsonSerialName>().firstOrNull()?.name
        ?: throw IllegalStateException("field descriptor has no JsonSerialName")

/**
 * Writes one JSON document; [toByteArray] gives it as UTF-8 bytes.
 */
public class JsonSerializer : Serializer {
    private val out = ByteArrayOutputStream()
    private val json = factory.createGenerator(out)

    public fun toByteArray(): ByteArray {
        json.flush()
        return out.toByteArray()
    }

    override fun beginStruct(descriptor: SdkObjectDescriptor): Unit = json.writeStartObject()
    override fun endStruct(): Unit = json.writeEndObject()
    override fun field(descriptor: SdkFieldDescriptor, value: String): Unit = json.writeStringField(descriptor.serialName, value)
    override fun field(descriptor: SdkFieldDescriptor, value: Int): Unit = json.writeNumberField(descriptor.serialName, value)
    override fun field(descriptor: SdkFieldDescriptor, value: Long): Unit = json.writeNumberField(descriptor.serialName, value)
    override fun field(descriptor: SdkFieldDescriptor, value: Boolean): Unit = json.writeBooleanField(descriptor.serialName, value)
    override fun field(descriptor: SdkFieldDescriptor, value: Double): Unit = json.writeNumberField(descriptor.serialName, value)

    override fun field(descriptor: SdkFieldDescriptor, value: SdkSerializable) {
        json.writeFieldName(descriptor.serialName)
        value.serialize(this)
    }

    override fun mapField(descriptor: SdkFieldDescriptor, block: Serializer.() -> Unit) {
        json.writeObjectFieldStart(descriptor.serialName)
        block()
        json.writeEndObject()
    }

    override fun listField(descriptor: SdkFieldDescriptor, block: Serializer.() -> Unit) {
        json.writeArrayFieldStart(descriptor.serialName)
        block()
        json.writeEndArray()
    }

    override fun entry(key: String, value: String): Unit = json.writeStringField(key, value)

    override fun entry(key: String, value: SdkSerializable) {
        json.writeFieldName(key)
        value.serialize(this)
    }

    override fun listEntry(key: String, block: Serializer.() -> Unit) {
        json.writeArrayFieldStart(key)
        block()
        json.writeEndArray()
    }

    override fun serializeString(value: String): Unit = json.writeString(value)
    override fun serializeSdkSerializable(value: SdkSerializable): Unit = value.serialize(this)
}

/**
 * Reads one JSON document from [payload], token by token, with one token of look-ahead.
 */
public class JsonDeserializer(payload: ByteArray) : Deserializer {
    private val parser: JsonParser = factory.createParser(payload)
    private var peeked: JsonToken? = null
    private val structs = ArrayDeque<SdkObjectDescriptor>()

    private fun peek(): JsonToken? = peeked ?: read().also { peeked = it }

    private fun next(): JsonToken? = peeked?.also { peeked = null } ?: read()

    private fun read(): JsonToken? = try {
        parser.nextToken()
    } catch (ex: JsonProcessingException) {
        throw DeserializationException("Invalid JSON: ${ex.originalMessage}", ex)
    }

    private fun expect(vararg tokens: JsonToken): JsonToken {
        val token = next()
        if (token !in tokens) throw DeserializationException("Expected ${tokens.joinToString(" or ")} but found $token")
        return token!!
    }

    override fun beginStruct(descriptor: SdkObjectDescriptor) {
        expect(JsonToken.START_OBJECT)
        structs.addLast(descriptor)
    }

    override fun beginList(descriptor: SdkFieldDescriptor) {
        expect(JsonToken.START_ARRAY)
    }

    override fun beginMap(descriptor: SdkFieldDescriptor) {
        expect(JsonToken.START_OBJECT)
    }

    override fun findNextFieldIndex(): Int? {
        if (expect(JsonToken.FIELD_NAME, JsonToken.END_OBJECT) == JsonToken.END_OBJECT) {
            structs.removeLast()
            return null
        }
        val name = parser.currentName()
        return structs.last().fields.firstOrNull { field -> field.traits.any { it is JsonSerialName && it.name == name } }?.index ?: UNKNOWN_FIELD
    }

    override fun hasNextElement(): Boolean = closes(JsonToken.END_ARRAY)

    override fun hasNextEntry(): Boolean = closes(JsonToken.END_OBJECT)

    // True while the collection goes on; consumes its closing token otherwise.
    private fun closes(end: JsonToken): Boolean {
        if (peek() != end) return true
        next()
        return false
    }

    override fun key(): String {
        expect(JsonToken.FIELD_NAME)
        return parser.currentName()
    }

    override fun nextHasValue(): Boolean {
        if (peek() != JsonToken.VALUE_NULL) return true
        next()
        return false
    }

    override fun skipValue() {
        val token = next()
        if (token == JsonToken.START_OBJECT || token == JsonToken.START_ARRAY) parser.skipChildren()
    }

    override fun deserializeString(): String {
        expect(JsonToken.VALUE_STRING)
        return parser.text
    }

    override fun deserializeInt(): Int {
        expect(JsonToken.VALUE_NUMBER_INT)
        return parser.intValue
    }

    override fun deserializeLong(): Long {
        expect(JsonToken.VALUE_NUMBER_INT)
        return parser.longValue
    }

    override fun deserializeBoolean(): Boolean = expect(JsonToken.VALUE_TRUE, JsonToken.VALUE_FALSE) == JsonToken.VALUE_TRUE

    override fun deserializeDouble(): Double {
        expect(JsonToken.VALUE_NUMBER_FLOAT, JsonToken.VALUE_NUMBER_INT)
        return parser.doubleValue
    }

    /**
     * This stub ignores the format argument and reads only a JSON number as epoch seconds. In the
     * client runtime the format decides how the value is parsed, so a timestamp sent as an ISO
     * 8601 string fails here with DeserializationException.
     */
    override fun deserializeInstant(format: TimestampFormat): Instant {
        expect(JsonToken.VALUE_NUMBER_FLOAT, JsonToken.VALUE_NUMBER_INT)
        val seconds = parser.decimalValue
        val whole = seconds.setScale(0, java.math.RoundingMode.FLOOR)
        return Instant.fromEpochSeconds(whole.longValueExact(), seconds.subtract(whole).movePointRight(9).toInt())
    }

    private companion object {
        const val UNKNOWN_FIELD = -2
    }
}
