package app.network.error

/**
 * A response whose status is not 200: the server's status and its message (what the screens show).
 */
class ApiException(val status: Int, message: String) : Exception(message)
