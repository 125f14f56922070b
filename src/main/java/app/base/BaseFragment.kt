package app.base

/** The name some dialogs give the dialog base. */
typealias BaseFragment<V> = base.BaseFragment<V>
