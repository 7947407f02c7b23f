// Stand-in for the framework's AbstractModel, which no registry serves: the API bodies extend it
// and call none of its members.
package com.ai.abc.core.model;

/**
 * Base class of the API bodies.
 */
public abstract class AbstractModel {
}
