package com.zalderel.base.example.bean;

/**
 * Item of the demo icon list (/services/main/getIconInfoHJK); the demo reads no field of it.
 */
public class ExampleBean {
}
