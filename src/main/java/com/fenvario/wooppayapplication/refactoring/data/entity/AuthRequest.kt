package com.fenvario.wooppayapplication.refactoring.data.entity

/** The login body: the same model the legacy client sends. */
typealias AuthRequest = com.fenvario.wooppayapplication.model.AuthRequest
