// Stand-in for the client runtime that the sources import: only the members they call.
package aws.smithy.kotlin.runtime.serde

/** The wire shape of a field. */
public enum class SerialKind { Boolean, Integer, Long, Double, String, Timestamp, List, Map, Struct }

/** Extra information attached to a field descriptor, such as its serial name. */
public interface FieldTrait

/**
 * One field of a structure. Its [index] is set when an [SdkObjectDescriptor] registers it; an
 * unregistered descriptor keeps -1 and so never matches a field that is read.
 */
public class SdkFieldDescriptor(public val kind: SerialKind, public vararg val traits: FieldTrait) {
    public var index: Int = -1
        internal set
}

/**
 * The registered fields of a structure, in registration order.
 */
public class SdkObjectDescriptor private constructor(public val fields: List<SdkFieldDescriptor>) {
    public class Builder {
        private val fields = mutableListOf<SdkFieldDescriptor>()

        public fun field(field: SdkFieldDescriptor) {
            field.index = fields.size
            fields.add(field)
        }

        public fun build(): SdkObjectDescriptor = SdkObjectDescriptor(fields.toList())
    }

    public companion object {
        public fun build(block: Builder.() -> Unit): SdkObjectDescriptor = Builder().apply(block).build()
    }
}

public class SerializationException(message: String?, cause: Throwable? = null) : RuntimeException(message, cause)
public class DeserializationException(message: String?, cause: Throwable? = null) : RuntimeException(message, cause)

/** A value that knows how to write itself. */
public fun interface SdkSerializable {
    public fun serialize(serializer: Serializer)
}

public fun <T> asSdkSerializable(value: T, serializeFn: (Serializer, T) -> Unit): SdkSerializable = SdkSerializable { serializeFn(it, value) }
@JvmName("toSdkSerializable")
public fun <T> T.asSdkSerializable(serializeFn: (Serializer, T) -> Unit): SdkSerializable = asSdkSerializable(this, serializeFn)

/**
 * Writes structures, lists and maps. Field members write the field's name, then its value; entry
 * members do the same inside a map; serializeX members write a bare value inside a list.
 */
public interface Serializer {
    public fun beginStruct(descriptor: SdkObjectDescriptor)
    public fun endStruct()
    public fun field(descriptor: SdkFieldDescriptor, value: String)
    public fun field(descriptor: SdkFieldDescriptor, value: Int)
    public fun field(descriptor: SdkFieldDescriptor, value: Long)
    public fun field(descriptor: SdkFieldDescriptor, value: Boolean)
    public fun field(descriptor: SdkFieldDescriptor, value: Double)
    public fun field(descriptor: SdkFieldDescriptor, value: SdkSerializable)
    public fun mapField(descriptor: SdkFieldDescriptor, block: Serializer.() -> Unit)
    public fun listField(descriptor: SdkFieldDescriptor, block: Serializer.() -> Unit)
    public fun entry(key: String, value: String)
    public fun entry(key: String, value: SdkSerializable)
    public fun listEntry(key: String, block: Serializer.() -> Unit)
    public fun serializeString(value: String)
    public fun serializeSdkSerializable(value: SdkSerializable)
}

public fun Serializer.serializeStruct(descriptor: SdkObjectDescriptor, block: Serializer.() -> Unit) {
    beginStruct(descriptor)
    block()
    endStruct()
}

public fun <T> Serializer.field(descriptor: SdkFieldDescriptor, value: T, serializeFn: (Serializer, T) -> Unit): Unit =
    field(descriptor, asSdkSerializable(value, serializeFn))

/**
 * Reads structures, lists and maps value by value. In a structure, [findNextFieldIndex] gives the
 * index of the next field's descriptor, an index that matches none for an unknown field, or null
 * at the end of the object; the caller then reads or skips the value.
 */
public interface Deserializer {
    public fun beginStruct(descriptor: SdkObjectDescriptor)
    public fun beginList(descriptor: SdkFieldDescriptor)
    public fun beginMap(descriptor: SdkFieldDescriptor)
    public fun findNextFieldIndex(): Int?
    public fun hasNextElement(): Boolean
    public fun hasNextEntry(): Boolean
    public fun key(): String
    /** False, with the null consumed, when the next value is null. */
    public fun nextHasValue(): Boolean
    public fun skipValue()
    public fun deserializeString(): String
    public fun deserializeInt(): Int
    public fun deserializeLong(): Long
    public fun deserializeBoolean(): Boolean
    public fun deserializeDouble(): Double
    public fun deserializeInstant(format: aws.smithy.kotlin.runtime.time.TimestampFormat): aws.smithy.kotlin.runtime.time.Instant
}

public inline fun <T> Deserializer.deserializeStruct(descriptor: SdkObjectDescriptor, block: Deserializer.() -> T): T {
    beginStruct(descriptor)
    return block()
}

public inline fun <T> Deserializer.deserializeList(descriptor: SdkFieldDescriptor, block: Deserializer.() -> T): T {
    beginList(descriptor)
    return block()
}

public inline fun <T> Deserializer.deserializeMap(descriptor: SdkFieldDescriptor, block: Deserializer.() -> T): T {
    beginMap(descriptor)
    return block()
}
