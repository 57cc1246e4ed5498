package aws.sdk.kotlin.services.emrserverless

/**
 * Internal, so visible only inside this module and not public API.
 */
internal const val ServiceApiVersion: String = "2021-07-13"
