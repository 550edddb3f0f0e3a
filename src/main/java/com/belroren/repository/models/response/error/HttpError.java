package com.belroren.repository.models.response.error;

/**
 * The body of an error answer: {"code": <ErrorCode>}.
 */
public class HttpError {
    private int code;

    public int getCode() {
        return code;
    }
}
