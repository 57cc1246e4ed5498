package aws.sdk.kotlin.services.emrserverless.model

import aws.smithy.kotlin.runtime.ServiceException

/**
 * The base of every error the EMR Serverless service returns.
 */
public open class EmrServerlessException : ServiceException {
    public constructor() : super()

    public constructor(message: kotlin.String?) : super(message)

    public constructor(message: kotlin.String?, cause: kotlin.Throwable?) : super(message, cause)
}
