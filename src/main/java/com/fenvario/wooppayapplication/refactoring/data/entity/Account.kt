package com.fenvario.wooppayapplication.refactoring.data.entity

/** The login reply: the same account model the legacy client uses. */
typealias Account = com.fenvario.wooppayapplication.model.Account
