package app.premium2

/*
 * The TextDrawable library's names as AppUtilsKt uses them. The drawable and its builder are kept
 * in this package as InitialsDrawable and AvatarBuilder; these aliases and properties join the
 * two sets of names.
 */

typealias TextDrawable = InitialsDrawable

typealias TextDrawableBuilder = AvatarBuilder

var AvatarBuilder.fontSize: Int
    get() = textSize
    set(value) {
        textSize = value
    }

var AvatarBuilder.radius: Float
    get() = cornerRadius
    set(value) {
        cornerRadius = value
    }

var AvatarBuilder.color: Int
    get() = backgroundColor
    set(value) {
        backgroundColor = value
    }

var AvatarBuilder.text: String
    get() = initials
    set(value) {
        initials = value
    }

val InitialsDrawable.fontSize: Int
    get() = textSize

val InitialsDrawable.text: String
    get() = initials
