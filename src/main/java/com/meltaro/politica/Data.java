package com.meltaro.politica;

import com.meltaro.dubaitram.R;

public class Data {
    public String[] names = {"Sisi", "Morsy", "Sabahy", "Mobarak", "Tantawy", "Mortada", "Shafik", "Baradei", "Mousa"};
    public Integer[] characters = {R.drawable.ic_x, R.drawable.ix_o};
}
