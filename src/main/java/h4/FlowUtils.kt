package h4

/** The create/edit chat view model's name for the derived values (util.FlowUtils). */
typealias FlowUtils = util.FlowUtils
