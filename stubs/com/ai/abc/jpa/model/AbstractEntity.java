// Stand-in for the framework's AbstractEntity, which no registry serves: the JPA entities extend
// it and call none of its members.
package com.ai.abc.jpa.model;

/**
 * Base class of the JPA entities.
 */
public abstract class AbstractEntity {
}
