package com.fenvario.wooppayapplication.refactoring.data.entity.big_score

data class ExpandableTextModel(val title: String, val body: String)
