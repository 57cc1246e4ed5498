// Stand-in for the client runtime that the sources import: only the members they call.
package aws.smithy.kotlin.runtime.awsprotocol.json

import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads the code and message of a JSON error response. The code comes from the X-Amzn-Errortype
 * header, else from the body's "code" or "__type"; the message from the body's "message" or
 * "Message". A body that is not a JSON object throws.
 */
public object RestJsonErrorDeserializer {
    public fun deserialize(headers: Map<String, String>, payload: ByteArray?): ErrorDetails {
        val header = headers.entries.firstOrNull { it.key.equals("X-Amzn-Errortype", ignoreCase = true) }?.value
        val requestId = headers.entries.firstOrNull { it.key.equals("X-Amzn-Requestid", ignoreCase = true) }?.value
        var code: String? = null
        var type: String? = null
        var message: String? = null
        if (payload != null && payload.isNotEmpty()) {
            val CODE = SdkFieldDescriptor(SerialKind.String, JsonSerialName("code"))
            val TYPE = SdkFieldDescriptor(SerialKind.String, JsonSerialName("__type"))
            val LOWER_MESSAGE = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
            val UPPER_MESSAGE = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
            val OBJ = SdkObjectDescriptor.build {
                field(CODE)
                field(TYPE)
                field(LOWER_MESSAGE)
                field(UPPER_MESSAGE)
            }
            JsonDeserializer(payload).deserializeStruct(OBJ) {
                loop@ while (true) {
                    when (findNextFieldIndex()) {
                        CODE.index -> code = deserializeString()
                        TYPE.index -> type = deserializeString()
                        LOWER_MESSAGE.index, UPPER_MESSAGE.index -> message = deserializeString()
                        null -> break@loop
                        else -> skipValue()
                    }
                }
            }
        }
        return ErrorDetails((header ?: code ?: type)?.let(::sanitizeErrorCode), message, requestId)
    }

    // "aws.protocoltests#FooError:http://internal/" becomes "FooError".
    private fun sanitizeErrorCode(code: String): String = code.substringBefore(':').substringAfter('#')
}
